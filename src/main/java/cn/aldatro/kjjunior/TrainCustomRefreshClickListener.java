package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomRefreshClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomRefreshClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        ActivityTrainCustom.applyFilter(this.activity);
    }
}
