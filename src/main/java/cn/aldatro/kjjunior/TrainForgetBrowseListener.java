package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

//浏览模式
final class TrainForgetBrowseListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainForget activity;
	
	TrainForgetBrowseListener(ActivityTrainForget paramActivityTrainForget) {
	    this.activity = paramActivityTrainForget;
	}
	
	public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
	    this.activity.questionView.showAnswer(paramBoolean);
	    this.activity.questionView.setStateBrowseMode(paramBoolean);
	}
}
