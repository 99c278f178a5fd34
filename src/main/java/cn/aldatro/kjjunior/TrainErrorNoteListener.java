package cn.aldatro.kjjunior;

import android.view.View;

// 笔记
final class TrainErrorNoteListener implements View.OnClickListener {
	final ActivityTrainError activity;
	
	TrainErrorNoteListener(ActivityTrainError paramActivityTrainError) {
	    this.activity = paramActivityTrainError;
	}
	
	public final void onClick(View paramView) {
	    this.activity.saveStaticNote(this.activity.questionView, this.activity.dbInfo.TableStatics,
	                this.activity.currentQuestionId, this.activity.questionView.getStaticNoteMy());
	}
}
