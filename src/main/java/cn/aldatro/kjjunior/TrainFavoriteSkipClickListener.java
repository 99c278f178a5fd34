/*
 * Click listener that skips the current favorite question by calling nextQuestion on the held
 * ActivityTrainFavorite.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//跳过
final class TrainFavoriteSkipClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteSkipClickListener(ActivityTrainFavorite activity) {
	    this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.nextQuestion();
	}
}
