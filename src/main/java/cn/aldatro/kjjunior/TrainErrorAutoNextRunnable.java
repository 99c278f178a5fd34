/*
 * Performs an automatic advance on ActivityTrainError. It re-enables the skip and previous
 * buttons, moves to the next question, dismisses any toast still showing, and then calls
 * cancelAutoNext.
 */
package cn.aldatro.kjjunior;

final class TrainErrorAutoNextRunnable implements Runnable {
	final ActivityTrainError activity;

	TrainErrorAutoNextRunnable(ActivityTrainError activity) {
		this.activity = activity;
	}

	public final void run() {
		this.activity.skipButton.setEnabled(true);
		this.activity.previousButton.setEnabled(true);
		this.activity.nextQuestion();
		if (this.activity.toast != null)
			this.activity.toast.cancel();
		ActivityTrainError.cancelAutoNext(this.activity);
	}
}
