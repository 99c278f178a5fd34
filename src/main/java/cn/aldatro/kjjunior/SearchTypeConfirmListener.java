/*
 * Applies the type dialog's choices: copies the checked states into the activity, builds the type
 * filter from one-based type numbers and labels the button with the chosen type names.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchTypeConfirmListener implements DialogInterface.OnClickListener {
    private final boolean[] selected;
    final ActivityTrainSearch activity;

    SearchTypeConfirmListener(ActivityTrainSearch activity, boolean[] selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int unselectedCount = 0;
        // The clone keeps the activity's array separate from the dialog's.
        this.activity.typeChecked = this.selected.clone();
        StringBuilder idBuilder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        int selectedCount = 0;
        for (int i = 0; i < this.selected.length; i++) {
            if (this.selected[i]) {
                // Two lists grow together, one-based numbers for the filter and names for the
                // label, each entry led by a comma that substring(1) strips later.
                idBuilder.append(",").append(i+1);
                selectedCount++;
                nameBuilder.append(",").append(this.activity.typeNames[i]);
            } else {
                unselectedCount++;
            }
        }
        // None or all types chosen means no restriction; with types A, B, C and A and C ticked,
        // the filter becomes "1,3" and the label lists A and C.
        if (selectedCount == 0 || unselectedCount == 0) {
            this.activity.typeFilter = "";
            this.activity.typeSelectButton.setText("题型不限");
            return;
        }
        this.activity.typeFilter = idBuilder.toString();
        this.activity.typeFilter = this.activity.typeFilter.substring(1);
        this.activity.typeSelectButton.setText("题型："+ nameBuilder.toString().substring(1));
    }
}
