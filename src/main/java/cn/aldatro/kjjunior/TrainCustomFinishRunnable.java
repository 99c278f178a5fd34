package cn.aldatro.kjjunior;

final class TrainCustomFinishRunnable implements Runnable
{
    final ActivityTrainCustom activity;

    private TrainCustomFinishRunnable(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    TrainCustomFinishRunnable(ActivityTrainCustom activity, byte ignored)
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
        ActivityTrainCustom.cancelAutoNext(this.activity);
    }
}
