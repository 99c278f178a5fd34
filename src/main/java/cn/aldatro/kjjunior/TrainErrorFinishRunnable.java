package cn.aldatro.kjjunior;

final class TrainErrorFinishRunnable implements Runnable {
	final ActivityTrainError activity;

	TrainErrorFinishRunnable(ActivityTrainError activity) {
		this.activity = activity;
	}

	TrainErrorFinishRunnable(ActivityTrainError activity, byte paramByte) {
		this(activity);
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
