package cn.aldatro.kjjunior;

import android.view.View;

//上一题
final class TrainForgetPrevClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetPrevClickListener(ActivityTrainForget paramActivityTrainForget) {
	  this.activity = paramActivityTrainForget;
	}
	public final void onClick(View paramView) {
	    this.activity.showPrevQuestion();
	}
}
