/*
 * Performs an automatic advance on ActivityTrainFavorite. It re-enables the skip and previous
 * buttons, moves to the next question, dismisses any toast that is showing, and then calls
 * cancelAutoNext.
 */
package cn.aldatro.kjjunior;

final class TrainFavoriteAutoNextRunnable implements Runnable {
	final ActivityTrainFavorite activity;

	TrainFavoriteAutoNextRunnable(ActivityTrainFavorite activity) {
		this.activity = activity;
	}

	public final void run() {
		this.activity.skipButton.setEnabled(true);
		this.activity.previousButton.setEnabled(true);
		this.activity.nextQuestion();
		if (this.activity.toast != null)
			this.activity.toast.cancel();
		ActivityTrainFavorite.cancelAutoNext(this.activity);
	}
}
