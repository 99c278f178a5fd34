/*
 * Restores every custom filter to its unfiltered state: both button labels and id strings are
 * cleared, both tick arrays are set to false, and all five spinners return to position 0.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomResetAllClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomResetAllClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.chapterButton.setText("章节不限");
        this.activity.typeButton.setText("题型不限");
        this.activity.chapterIds = "";
        this.activity.typeIds = "";
        int len = this.activity.chapterChecked.length;
        // The arrays are cleared in place rather than replaced, so chapterChecked and typeChecked
        // must already be non-null here.
        for (int index = 0; index < len; ++index)
            this.activity.chapterChecked[index] = false;
        len = this.activity.typeChecked.length;
        for (int index = 0; index < len; ++index)
            this.activity.typeChecked[index] = false;
        this.activity.spinnerPercent.setSelection(0);
        this.activity.spinnerError.setSelection(0);
        this.activity.spinnerFirst.setSelection(0);
        this.activity.spinnerLevel.setSelection(0);
        this.activity.spinnerForget.setSelection(0);
    }
}
