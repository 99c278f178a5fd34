package cn.aldatro.kjjunior;

import android.view.View;

//关于
final class TrainForgetRefreshClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetRefreshClickListener(ActivityTrainForget paramActivityTrainForget) {
	    this.activity = paramActivityTrainForget;
	}
	public final void onClick(View paramView) {
	    this.activity.showAboutDialog();
	}
}
