package cn.aldatro.kjjunior;

import android.view.View;

//打开抽屉
final class TrainForgetOpenClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetOpenClickListener(ActivityTrainForget paramActivityTrainForget) {
	  this.activity = paramActivityTrainForget;
	}
	public final void onClick(View paramView) {
	    this.activity.gotoActivity(this.activity, ActivityMain.class);
	}
}
