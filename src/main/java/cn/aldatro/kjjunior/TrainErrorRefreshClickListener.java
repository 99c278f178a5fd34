package cn.aldatro.kjjunior;

import android.view.View;

final class TrainErrorRefreshClickListener
        implements View.OnClickListener
{
    final ActivityTrainError activity;

    TrainErrorRefreshClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.nextQuestion();
    }
}
