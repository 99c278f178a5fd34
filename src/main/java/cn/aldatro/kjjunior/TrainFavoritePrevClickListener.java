package cn.aldatro.kjjunior;

import android.view.View;

//上一题
final class TrainFavoritePrevClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoritePrevClickListener(ActivityTrainFavorite paramActivityTrainFavorite) {
	  this.activity = paramActivityTrainFavorite;
	}
	public final void onClick(View paramView) {
	    this.activity.showPrevQuestion();
	}
}
