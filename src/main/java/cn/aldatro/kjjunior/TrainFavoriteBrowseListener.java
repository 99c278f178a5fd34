package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

//浏览模式
final class TrainFavoriteBrowseListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteBrowseListener(ActivityTrainFavorite paramActivityTrainFavorite) {
	    this.activity = paramActivityTrainFavorite;
	}
	
	public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
	    this.activity.questionView.showAnswer(paramBoolean);
	    this.activity.questionView.setStateBrowseMode(paramBoolean);
	}
}
