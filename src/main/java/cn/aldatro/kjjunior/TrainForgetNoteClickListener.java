/*
 * On click, saves the question view's current note through saveStaticNote, keyed by the statistics
 * table and the current question id.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//笔记
final class TrainForgetNoteClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetNoteClickListener(ActivityTrainForget activity) {
	    this.activity = activity;
	}
	
	public final void onClick(View view) {
	    this.activity.saveStaticNote(this.activity.questionView, 
	    		this.activity.dbInfo.TableStatics,
	                this.activity.currentQuestionId, 
	                this.activity.questionView.getStaticNoteMy());
	}
}
