/*
 * Opens the chapter selection dialog through ActivityTrainCustom.showChapterDialog, passing
 * chapterNames and the last committed chapterChecked array.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomChapterFilterClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomChapterFilterClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        ActivityTrainCustom.showChapterDialog(this.activity,
                this.activity.chapterNames, this.activity.chapterChecked);
    }
}
