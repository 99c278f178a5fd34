package cn.aldatro.kjjunior;

final class TrainForgetFinishRunnable implements Runnable {
	final ActivityTrainForget activity;

	private TrainForgetFinishRunnable(ActivityTrainForget activity) {
		this.activity = activity;
	}

	TrainForgetFinishRunnable(ActivityTrainForget activity, byte paramByte) {
		this(activity);
	}

	public final void run() {
		this.activity.resetView.setEnabled(true);
		this.activity.hintView.setEnabled(true);
		this.activity.advanceQuestion();
		if (this.activity.timer != null)
			this.activity.timer.cancel();
		ActivityTrainForget.access$3600(this.activity);
	}
}
