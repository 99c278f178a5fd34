package cn.aldatro.kjjunior;

import android.view.View;

//重测
final class TrainRandomRestartClickListener implements View.OnClickListener {
	final ActivityTrainRandom activity;
	
	TrainRandomRestartClickListener(ActivityTrainRandom paramActivityTrainRandom) {
	  this.activity = paramActivityTrainRandom;
	}
	public final void onClick(View paramView) {
	    ActivityTrainRandom.showRandomQuestion(this.activity);
	}
}
