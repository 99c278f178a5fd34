/*
 * Delegates a click to the chapter activity's showPrevQuestion, ignoring the clicked view.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainChapterPrevClickListener
        implements View.OnClickListener
{
    final ActivityTrainChapter activity;

    TrainChapterPrevClickListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.showPrevQuestion();
    }
}
