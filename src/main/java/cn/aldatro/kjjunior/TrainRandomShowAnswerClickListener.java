package cn.aldatro.kjjunior;

import android.view.View;

//显示答案/下一题
final class TrainRandomShowAnswerClickListener implements View.OnClickListener {
	final ActivityTrainRandom activity;
	
	TrainRandomShowAnswerClickListener(ActivityTrainRandom paramActivityTrainRandom) {
	  this.activity = paramActivityTrainRandom;
	}
	public final void onClick(View paramView) {
	    this.activity.questionView.doShowAnswerOrShowNextQuestion();
	}
}
