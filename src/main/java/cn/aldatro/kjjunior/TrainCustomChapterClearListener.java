/*
 * Clears every entry of the dialog's selection array, then stores a copy as chapterChecked and
 * resets chapterIds to empty with the unfiltered chapter label.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class TrainCustomChapterClearListener
        implements DialogInterface.OnClickListener
{
    final ActivityTrainCustom activity;
    private final boolean[] selected;

    TrainCustomChapterClearListener(ActivityTrainCustom activity, boolean[] selected)
    {
        this.activity = activity;
        this.selected = selected;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        for (int idx = 0; idx < this.selected.length; ++idx)
            this.selected[idx] = false;
        // The clone gives chapterChecked its own array, so later ticks in the dialog's array do
        // not change the saved state.
        this.activity.chapterChecked = this.selected.clone();
        this.activity.chapterIds = "";
        this.activity.chapterButton.setText("章节不限");
    }
}
