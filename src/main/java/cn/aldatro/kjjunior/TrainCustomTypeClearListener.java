/*
 * Clears every tick in the type dialog's array, stores a copy as typeChecked, and resets typeIds
 * to empty with the unfiltered type label on typeButton.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class TrainCustomTypeClearListener
        implements DialogInterface.OnClickListener
{
    final ActivityTrainCustom activity;
    private final boolean[] selected;

    TrainCustomTypeClearListener(ActivityTrainCustom activity, boolean[] selected)
    {
        this.activity = activity;
        this.selected = selected;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        for (int idx = 0; idx < this.selected.length; ++idx)
            this.selected[idx] = false;
        // The clone keeps typeChecked separate from the dialog's array.
        this.activity.typeChecked = this.selected.clone();
        this.activity.typeIds = "";
        this.activity.typeButton.setText("题型不限");
    }
}
