/*
 * Steps back one question by calling showPrevQuestion on each click.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//上一题
final class TrainForgetPrevClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetPrevClickListener(ActivityTrainForget activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.showPrevQuestion();
	}
}
