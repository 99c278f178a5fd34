package cn.aldatro.kjjunior;

import android.view.View;

//下一题
final class TrainRandomNextClickListener implements View.OnClickListener {
	final ActivityTrainRandom activity;
	
	TrainRandomNextClickListener(ActivityTrainRandom paramActivityTrainRandom) {
	  this.activity = paramActivityTrainRandom;
	}
	public final void onClick(View paramView) {
	    ActivityTrainRandom.showJumpDialog(this.activity);
	}
}
