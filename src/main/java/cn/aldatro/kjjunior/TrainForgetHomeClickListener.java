/*
 * Click listener that sends ActivityTrainForget back to the main screen through gotoActivity, with
 * ActivityMain as the target.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//主页
final class TrainForgetHomeClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetHomeClickListener(ActivityTrainForget activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.gotoActivity(this.activity, ActivityMain.class);
	}
}
