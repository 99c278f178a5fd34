package cn.aldatro.kjjunior;

import android.view.View;

final class EmptyTestClickListener implements android.view.View.OnClickListener
{

    final ActivityTrainTest activity;

    EmptyTestClickListener(ActivityTrainTest activitytraintest)
    {
        super();
        activity = activitytraintest;
    }

    public final void onClick(View view)
    {
    }
}
