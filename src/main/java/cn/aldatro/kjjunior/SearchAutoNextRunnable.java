/*
 * Runs the search-practice auto-advance step: it re-enables the next and previous controls, calls
 * nextQuestion, cancels any open toast, then calls cancelAutoNext.
 */
package cn.aldatro.kjjunior;

final class SearchAutoNextRunnable implements Runnable {
    final ActivityTrainSearch activity;

    SearchAutoNextRunnable(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.nextTextView.setEnabled(true);
        this.activity.prevTextView.setEnabled(true);
        this.activity.nextQuestion();
        if (this.activity.toast != null) {
            this.activity.toast.cancel();
        }
        ActivityTrainSearch.cancelAutoNext(this.activity);
    }
}
