/*
 * Opens a tapped chapter. selectChapter receives the row position, then the question held in
 * currentQuestionId is loaded, and the question panel, answer toggle and note button replace the
 * chapter list.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

//我的收藏-列表
final class TrainFavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteItemClickListener(ActivityTrainFavorite activity) {
	    this.activity = activity;
	}
	
	public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		ActivityTrainFavorite.selectChapter(activity, position);
	    // currentQuestionId is read only after selectChapter has run, so it holds whatever that
	    // call left.
	    this.activity.loadQuestion(this.activity.currentQuestionId);
	    activity.questionLayout.setVisibility(View.VISIBLE);
	    activity.chapterListLayout.setVisibility(View.GONE);
	    activity.showAnswerToggle.setVisibility(View.VISIBLE);
	    activity.noteButton.setVisibility(View.VISIBLE);
	}
}
