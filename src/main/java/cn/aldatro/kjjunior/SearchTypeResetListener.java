/*
 * Clears every type choice in the dialog's array, copies the all-false state into the activity,
 * empties the type filter and resets the button to its unrestricted label.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchTypeResetListener implements DialogInterface.OnClickListener {
    private final boolean[] selected;
    final ActivityTrainSearch activity;

    SearchTypeResetListener(ActivityTrainSearch activity, boolean[] selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        for (int i = 0; i < this.selected.length; i++) {
            this.selected[i] = false;
        }
        // Cloning after clearing gives the activity its own all-false array rather than the
        // dialog's.
        this.activity.typeChecked = this.selected.clone();
        this.activity.typeFilter = "";
        this.activity.typeSelectButton.setText("题型不限");
    }
}
