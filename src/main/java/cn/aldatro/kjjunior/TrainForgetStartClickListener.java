package cn.aldatro.kjjunior;

import android.view.View;

//开始
final class TrainForgetStartClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetStartClickListener(ActivityTrainForget paramActivityTrainForget) {
	  this.activity = paramActivityTrainForget;
	}
	public final void onClick(View paramView) {
	    this.activity.advanceQuestion();
	}
}
