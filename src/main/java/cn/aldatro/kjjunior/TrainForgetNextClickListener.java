/*
 * Click listener that moves ActivityTrainForget to the next question through advanceQuestion, the
 * same call its auto-next runnable makes.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//下一题
final class TrainForgetNextClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetNextClickListener(ActivityTrainForget activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.advanceQuestion();
	}
}
