package cn.aldatro.kjjunior;

import android.view.View;

//刷新
final class TrainFavoriteRefreshClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteRefreshClickListener(ActivityTrainFavorite paramActivityTrainFavorite) {
	    this.activity = paramActivityTrainFavorite;
	}
	public final void onClick(View paramView) {
	    this.activity.nextQuestion();
	}
}
