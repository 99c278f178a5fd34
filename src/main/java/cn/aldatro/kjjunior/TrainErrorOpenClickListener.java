package cn.aldatro.kjjunior;

import android.view.View;

final class TrainErrorOpenClickListener
        implements View.OnClickListener
{
    final ActivityTrainError activity;

    TrainErrorOpenClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
