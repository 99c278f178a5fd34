package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomOpenClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomOpenClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
