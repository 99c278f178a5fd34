package cn.aldatro.kjjunior;

import android.view.View;

//刷新
final class TrainRandomRefreshClickListener implements View.OnClickListener {
	final ActivityTrainRandom activity;
	
	TrainRandomRefreshClickListener(ActivityTrainRandom paramActivityTrainRandom) {
	    this.activity = paramActivityTrainRandom;
	}
	public final void onClick(View paramView) {
	    this.activity.showPrevQuestion();
	}
}
