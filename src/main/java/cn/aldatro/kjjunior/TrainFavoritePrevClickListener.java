/*
 * Steps back one question by calling showPrevQuestion on each click.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//上一题
final class TrainFavoritePrevClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoritePrevClickListener(ActivityTrainFavorite activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.showPrevQuestion();
	}
}
