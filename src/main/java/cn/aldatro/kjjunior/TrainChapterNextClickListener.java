/*
 * Handles the next click by calling advanceQuestion, the same step the auto-advance runnable
 * takes.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainChapterNextClickListener
        implements View.OnClickListener
{
    final ActivityTrainChapter activity;

    TrainChapterNextClickListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.advanceQuestion();
    }
}
