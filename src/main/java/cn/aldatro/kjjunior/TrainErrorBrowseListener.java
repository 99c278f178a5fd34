package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

//浏览模式
final class TrainErrorBrowseListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainError activity;
	
	TrainErrorBrowseListener(ActivityTrainError paramActivityTrainError) {
	    this.activity = paramActivityTrainError;
	}
	
	public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
	    this.activity.questionView.showAnswer(paramBoolean);
	    this.activity.questionView.setStateBrowseMode(paramBoolean);
	}
}
