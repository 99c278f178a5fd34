package cn.aldatro.kjjunior;

final class SearchTimeUpRunnable implements Runnable {
    final ActivityTrainSearch activity;

    private SearchTimeUpRunnable(ActivityTrainSearch activityTrainSearch) {
        this.activity = activityTrainSearch;
    }

    SearchTimeUpRunnable(ActivityTrainSearch activityTrainSearch, byte b) {
        this(activityTrainSearch);
    }

    @Override
    public final void run() {
        this.activity.chapterFilterLabel.setEnabled(true);
        this.activity.chapterLabel.setEnabled(true);
        this.activity.nextQuestion();
        if (this.activity.toast != null) {
            this.activity.toast.cancel();
        }
        ActivityTrainSearch.cancelHideTimer(this.activity);
    }
}
