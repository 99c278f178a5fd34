package cn.aldatro.kjjunior;

import android.view.View;

final class TrainChapterOpenClickListener
        implements View.OnClickListener
{
    final ActivityTrainChapter activity;

    TrainChapterOpenClickListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
