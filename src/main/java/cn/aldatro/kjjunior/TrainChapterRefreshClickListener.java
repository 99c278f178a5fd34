package cn.aldatro.kjjunior;

import android.view.View;

final class TrainChapterRefreshClickListener
        implements View.OnClickListener
{
    final ActivityTrainChapter activity;

    TrainChapterRefreshClickListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.advanceQuestion();
    }
}
