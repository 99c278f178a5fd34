package cn.aldatro.kjjunior;

import android.view.View;

//显示答案/下一题
final class TrainFavoriteShowAnswerClickListener implements View.OnClickListener {
	final ActivityTrainFavorite activity;
	
	TrainFavoriteShowAnswerClickListener(ActivityTrainFavorite paramActivityTrainFavorite) {
	  this.activity = paramActivityTrainFavorite;
	}
	public final void onClick(View paramView) {
	    this.activity.questionView.doShowAnswerOrShowNextQuestion();
	}
}
