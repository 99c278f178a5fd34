package cn.aldatro.kjjunior;

import android.view.View;

//打开抽屉
final class TrainFavoriteOpenClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteOpenClickListener(ActivityTrainFavorite paramActivityTrainFavorite) {
	  this.activity = paramActivityTrainFavorite;
	}
	public final void onClick(View paramView) {
	    this.activity.gotoActivity(this.activity, ActivityMain.class);
	}
}
