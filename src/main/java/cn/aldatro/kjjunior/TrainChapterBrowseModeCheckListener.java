/*
 * Mirrors the toggle's checked state into the question widget, calling showAnswer before
 * setStateBrowseMode with the same flag so both follow the toggle together.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

final class TrainChapterBrowseModeCheckListener
        implements CompoundButton.OnCheckedChangeListener
{
    final ActivityTrainChapter activity;

    TrainChapterBrowseModeCheckListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        this.activity.questionWidget.showAnswer(checked);
        this.activity.questionWidget.setStateBrowseMode(checked);
    }
}
