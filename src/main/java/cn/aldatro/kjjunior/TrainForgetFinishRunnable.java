package cn.aldatro.kjjunior;

final class TrainForgetFinishRunnable implements Runnable {
	final ActivityTrainForget activity;

	TrainForgetFinishRunnable(ActivityTrainForget activity) {
		this.activity = activity;
	}

	TrainForgetFinishRunnable(ActivityTrainForget activity, byte paramByte) {
		this(activity);
	}

	public final void run() {
		this.activity.resetView.setEnabled(true);
		this.activity.hintView.setEnabled(true);
		this.activity.advanceQuestion();
		if (this.activity.toast != null)
			this.activity.toast.cancel();
		ActivityTrainForget.cancelAutoNext(this.activity);
	}
}
