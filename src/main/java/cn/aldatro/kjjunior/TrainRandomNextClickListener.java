/*
 * On each click, calls ActivityTrainRandom.showRandomQuestion for the owning activity to show
 * another question.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//下一题
final class TrainRandomNextClickListener implements View.OnClickListener {
	final ActivityTrainRandom activity;
	
	TrainRandomNextClickListener(ActivityTrainRandom activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    ActivityTrainRandom.showRandomQuestion(this.activity);
	}
}
