package cn.aldatro.kjjunior;

import android.view.View;

final class TrainChapterShowListClickListener
        implements View.OnClickListener
{
    final ActivityTrainChapter activity;

    TrainChapterShowListClickListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.topLayout.setVisibility(0);
        this.activity.contentLayout.setVisibility(8);
        this.activity.answerToggle.setVisibility(8);
        this.activity.noteButton.setVisibility(8);
        this.activity.titleView.setText("\u7ae0\u8282\u7ec3\u4e60");
        this.activity.saveProgress();
    }
}
