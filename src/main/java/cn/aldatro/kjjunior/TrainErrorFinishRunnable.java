package cn.aldatro.kjjunior;

final class TrainErrorFinishRunnable implements Runnable {
	final ActivityTrainError activity;

	private TrainErrorFinishRunnable(ActivityTrainError activity) {
		this.activity = activity;
	}

	TrainErrorFinishRunnable(ActivityTrainError activity, byte paramByte) {
		this(activity);
	}

	public final void run() {
		this.activity.skipButton.setEnabled(true);
		this.activity.previousButton.setEnabled(true);
		this.activity.nextQuestion();
		if (this.activity.timer != null)
			this.activity.timer.cancel();
		ActivityTrainError.access$3500(this.activity);
	}
}
