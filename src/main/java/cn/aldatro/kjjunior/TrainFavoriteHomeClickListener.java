/*
 * Click listener that sends ActivityTrainFavorite back to the main screen through gotoActivity,
 * with ActivityMain as the target.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//主页
final class TrainFavoriteHomeClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteHomeClickListener(ActivityTrainFavorite activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.gotoActivity(this.activity, ActivityMain.class);
	}
}
