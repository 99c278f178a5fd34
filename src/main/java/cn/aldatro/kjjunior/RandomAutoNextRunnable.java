/*
 * Runs the random-practice auto-advance step: it re-enables the previous and next controls, shows
 * another random question, cancels any open toast, then calls cancelAutoNext.
 */
package cn.aldatro.kjjunior;

final class RandomAutoNextRunnable implements Runnable {
    final ActivityTrainRandom activity;

    RandomAutoNextRunnable(ActivityTrainRandom activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.prevTextView.setEnabled(true);
        this.activity.nextTextView.setEnabled(true);
        ActivityTrainRandom.showRandomQuestion(this.activity);
        if (this.activity.toast != null) {
            this.activity.toast.cancel();
        }
        ActivityTrainRandom.cancelAutoNext(this.activity);
    }
}
