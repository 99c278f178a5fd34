package cn.aldatro.kjjunior;

final class TrainChapterFinishRunnable implements Runnable
{
    final ActivityTrainChapter activity;

    private TrainChapterFinishRunnable(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    TrainChapterFinishRunnable(ActivityTrainChapter activity, byte ignored)
    {
        this(activity);
    }

    public final void run()
    {
        this.activity.nextTextView.setEnabled(true);
        this.activity.prevTextView.setEnabled(true);
        this.activity.advanceQuestion();
        if (this.activity.toast != null)
            this.activity.toast.cancel();
        ActivityTrainChapter.cancelAutoNext(this.activity);
    }
}
