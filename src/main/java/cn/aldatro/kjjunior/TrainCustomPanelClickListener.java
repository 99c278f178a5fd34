package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomPanelClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomPanelClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.advanceQuestion();
    }
}
