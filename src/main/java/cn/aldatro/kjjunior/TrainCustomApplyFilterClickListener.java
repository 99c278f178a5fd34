/*
 * Passes the click to the static ActivityTrainCustom.applyFilter with the owning activity; the
 * view argument is not used.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomApplyFilterClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomApplyFilterClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        ActivityTrainCustom.applyFilter(this.activity);
    }
}
