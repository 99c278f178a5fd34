/*
 * Forwards each click to the question view's doShowAnswerOrShowNextQuestion; the listener holds no
 * state of its own.
 */
package cn.aldatro.kjjunior;

import android.view.View;

//显示答案/下一题
final class TrainForgetShowAnswerClickListener implements View.OnClickListener {
	final ActivityTrainForget activity;
	
	TrainForgetShowAnswerClickListener(ActivityTrainForget activity) {
	  this.activity = activity;
	}
	public final void onClick(View view) {
	    this.activity.questionView.doShowAnswerOrShowNextQuestion();
	}
}
