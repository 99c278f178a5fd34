package cn.aldatro.kjjunior;

import android.view.View;

//笔记
final class TrainForgetNoteClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetNoteClickListener(ActivityTrainForget paramActivityTrainForget) {
	    this.activity = paramActivityTrainForget;
	}
	
	public final void onClick(View paramView) {
	    this.activity.saveStaticNote(this.activity.questionView, 
	    		this.activity.dbInfo.TableStatics,
	                this.activity.currentQuestionId, 
	                this.activity.questionView.getStaticNoteMy());
	}
}
