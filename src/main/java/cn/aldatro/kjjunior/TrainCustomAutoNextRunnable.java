/*
 * Performs an automatic advance: re-enables the prev and next views, moves on with
 * advanceQuestion, cancels the toast if one exists, then calls cancelAutoNext on the custom
 * activity.
 */
package cn.aldatro.kjjunior;

final class TrainCustomAutoNextRunnable implements Runnable
{
    final ActivityTrainCustom activity;

    TrainCustomAutoNextRunnable(ActivityTrainCustom activity)
    {
        this.activity = activity;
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
