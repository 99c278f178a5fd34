package cn.aldatro.kjjunior;

final class RandomResetRunnable implements Runnable {
    final ActivityTrainRandom activity;

    private RandomResetRunnable(ActivityTrainRandom activityTrainRandom) {
        this.activity = activityTrainRandom;
    }

    RandomResetRunnable(ActivityTrainRandom activityTrainRandom, byte b) {
        this(activityTrainRandom);
    }

    @Override
    public final void run() {
        this.activity.stepView.setEnabled(true);
        this.activity.hintView.setEnabled(true);
        ActivityTrainRandom.showRandomQuestion(this.activity);
        if (this.activity.toast != null) {
            this.activity.toast.cancel();
        }
        ActivityTrainRandom.cancelAutoNext(this.activity);
    }
}
