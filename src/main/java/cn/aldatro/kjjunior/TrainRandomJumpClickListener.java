/*
 * Click listener that opens ActivityTrainRandom's jump dialog by passing the held activity to the
 * static showJumpDialog.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//跳转
final class TrainRandomJumpClickListener implements View.OnClickListener {
	final ActivityTrainRandom activity;
	
	TrainRandomJumpClickListener(ActivityTrainRandom activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    ActivityTrainRandom.showJumpDialog(this.activity);
	}
}
