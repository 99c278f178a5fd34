/*
 * Switches the chapter screen to its top layout: it shows topLayout, hides the content, answer
 * toggle and note button, sets a fixed title and then calls saveProgress.
 */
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
        this.activity.topLayout.setVisibility(View.VISIBLE);
        this.activity.contentLayout.setVisibility(View.GONE);
        this.activity.answerToggle.setVisibility(View.GONE);
        this.activity.noteButton.setVisibility(View.GONE);
        this.activity.titleView.setText("\u7ae0\u8282\u7ec3\u4e60");
        this.activity.saveProgress();
    }
}
