/*
 * Navigates from error practice to ActivityMain through gotoActivity, passing the activity itself
 * as the starting context.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainErrorHomeClickListener
        implements View.OnClickListener
{
    final ActivityTrainError activity;

    TrainErrorHomeClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
