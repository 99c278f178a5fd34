/*
 * Navigates from custom practice to ActivityMain through gotoActivity, passing the activity itself
 * as the starting context.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomHomeClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomHomeClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
