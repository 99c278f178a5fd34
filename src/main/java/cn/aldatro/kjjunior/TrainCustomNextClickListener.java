/*
 * Handles the next click by calling advanceQuestion, the same step the auto-advance runnable
 * takes.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomNextClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomNextClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.advanceQuestion();
    }
}
