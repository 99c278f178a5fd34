/*
 * Switches the favorites screen to its chapter list. The list panel is shown; the question panel,
 * answer toggle and note button are hidden; the chapter heading is set; and updateChapterCount
 * refreshes the counts.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//我的收藏-章节
final class TrainFavoriteChapterClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteChapterClickListener(ActivityTrainFavorite activity) {
	    this.activity = activity;
	}
	
	public final void onClick(View view) {
	    this.activity.chapterListLayout.setVisibility(View.VISIBLE);
	    this.activity.questionLayout.setVisibility(View.GONE);
	    this.activity.showAnswerToggle.setVisibility(View.GONE);
	    this.activity.noteButton.setVisibility(View.GONE);
	    this.activity.titleText.setText("我的收藏 - 章节分布");
	    this.activity.updateChapterCount();
	}
}
