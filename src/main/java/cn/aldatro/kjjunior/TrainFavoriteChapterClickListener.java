package cn.aldatro.kjjunior;

import android.view.View;

//我的收藏-章节
final class TrainFavoriteChapterClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteChapterClickListener(ActivityTrainFavorite paramActivityTrainFavorite) {
	    this.activity = paramActivityTrainFavorite;
	}
	
	public final void onClick(View paramView) {
	    this.activity.favoriteEmptyLayout.setVisibility(View.VISIBLE);
	    this.activity.questionLayout.setVisibility(View.GONE);
	    this.activity.showAnswerToggle.setVisibility(View.GONE);
	    this.activity.removeFavoriteButton.setVisibility(View.GONE);
	    this.activity.titleText.setText("我的收藏 - 章节分布");
	    this.activity.updateChapterCount();
	}
}
