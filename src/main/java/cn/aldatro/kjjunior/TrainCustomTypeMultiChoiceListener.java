/*
 * Records each tick change from the type dialog into the array given to the constructor, at the
 * clicked item's index; which must lie within that array's length.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class TrainCustomTypeMultiChoiceListener
        implements DialogInterface.OnMultiChoiceClickListener
{
    final ActivityTrainCustom activity;
    private final boolean[] selected;

    TrainCustomTypeMultiChoiceListener(ActivityTrainCustom activity, boolean[] selected)
    {
        this.activity = activity;
        this.selected = selected;
    }

    public final void onClick(DialogInterface dialog, int which, boolean checked)
    {
        this.selected[which] = checked;
    }
}
