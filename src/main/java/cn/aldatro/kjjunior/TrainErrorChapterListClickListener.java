/*
 * Click listener that returns ActivityTrainError to its chapter list: the list layout is shown,
 * the question view, answer toggle and note button are hidden, and the title is set.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainErrorChapterListClickListener
        implements View.OnClickListener
{
    final ActivityTrainError activity;

    TrainErrorChapterListClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.chapterListLayout.setVisibility(View.VISIBLE);
        this.activity.questionLayout.setVisibility(View.GONE);
        this.activity.showAnswerToggle.setVisibility(View.GONE);
        this.activity.noteButton.setVisibility(View.GONE);
        this.activity.titleText.setText("错题本 - 章节分布");
        // The chapter counts are recomputed each time the list comes back, after the views have
        // been switched.
        this.activity.updateChapterCount();
    }
}
