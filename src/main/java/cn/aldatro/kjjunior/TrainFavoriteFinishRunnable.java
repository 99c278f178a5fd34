package cn.aldatro.kjjunior;

final class TrainFavoriteFinishRunnable implements Runnable {
	final ActivityTrainFavorite activity;

	TrainFavoriteFinishRunnable(ActivityTrainFavorite activity) {
		this.activity = activity;
	}

	TrainFavoriteFinishRunnable(ActivityTrainFavorite activity, byte paramByte) {
		this(activity);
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
