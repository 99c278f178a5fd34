/*
 * Delegates a click to the custom activity's showPrevQuestion, ignoring the clicked view.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomPrevClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomPrevClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.showPrevQuestion();
    }
}
