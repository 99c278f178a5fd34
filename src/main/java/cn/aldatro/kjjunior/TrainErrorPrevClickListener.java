/*
 * Delegates a click to the error activity's showPrevQuestion, ignoring the clicked view.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainErrorPrevClickListener
        implements View.OnClickListener
{
    final ActivityTrainError activity;

    TrainErrorPrevClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.showPrevQuestion();
    }
}
