/*
 * Navigates from chapter practice to ActivityMain through gotoActivity, passing the activity
 * itself as the starting context.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainChapterHomeClickListener
        implements View.OnClickListener
{
    final ActivityTrainChapter activity;

    TrainChapterHomeClickListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
