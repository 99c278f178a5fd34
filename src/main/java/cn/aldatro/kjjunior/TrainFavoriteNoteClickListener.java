/*
 * On click, passes the note currently in the question view to saveStaticNote, together with the
 * statistics table and the current question id.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//笔记
final class TrainFavoriteNoteClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteNoteClickListener(ActivityTrainFavorite activity) {
	    this.activity = activity;
	}
	
	public final void onClick(View view) {
	    this.activity.saveStaticNote(this.activity.questionView, 
	    		this.activity.dbInfo.TableStatics,
	                this.activity.currentQuestionId, 
	                this.activity.questionView.getStaticNoteMy());
	}
}
