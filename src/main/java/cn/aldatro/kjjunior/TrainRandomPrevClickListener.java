/*
 * Click listener that steps ActivityTrainRandom back one question through showPrevQuestion.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//上一题
final class TrainRandomPrevClickListener implements View.OnClickListener {
	final ActivityTrainRandom activity;
	
	TrainRandomPrevClickListener(ActivityTrainRandom activity) {
	    this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.showPrevQuestion();
	}
}
