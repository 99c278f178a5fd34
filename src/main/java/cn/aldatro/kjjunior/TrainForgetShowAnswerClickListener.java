package cn.aldatro.kjjunior;

import android.view.View;

//显示答案/下一题
final class TrainForgetShowAnswerClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetShowAnswerClickListener(ActivityTrainForget paramActivityTrainForget) {
	  this.activity = paramActivityTrainForget;
	}
	public final void onClick(View paramView) {
	    this.activity.questionView.doShowAnswerOrShowNextQuestion();
	}
}
