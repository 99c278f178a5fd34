/*
 * Delayed task for the memory-step screen: it re-enables the answer and previous views, moves to
 * the next question, cancels any toast still showing, then calls cancelAutoNext.
 */
package cn.aldatro.kjjunior;

final class TrainForgetAutoNextRunnable implements Runnable {
	final ActivityTrainForget activity;

	TrainForgetAutoNextRunnable(ActivityTrainForget activity) {
		this.activity = activity;
	}

	public final void run() {
		this.activity.answerView.setEnabled(true);
		this.activity.prevView.setEnabled(true);
		this.activity.advanceQuestion();
		// The toast may never have been shown, so it is only cancelled when present.
		if (this.activity.toast != null)
			this.activity.toast.cancel();
		ActivityTrainForget.cancelAutoNext(this.activity);
	}
}
