/*
 * Clears every chapter choice in the dialog's array, copies the all-false state into the activity,
 * empties the chapter filter and resets the button to its unrestricted label.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchChapterResetListener implements DialogInterface.OnClickListener {
    private final boolean[] selected;
    final ActivityTrainSearch activity;

    SearchChapterResetListener(ActivityTrainSearch activity, boolean[] selected) {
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
        this.activity.chapterChecked = this.selected.clone();
        this.activity.chapterFilter = "";
        this.activity.chapterSelectButton.setText("章节不限");
    }
}
