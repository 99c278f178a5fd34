/*
 * Applies the chapter dialog's choices: copies the checked states into the activity and turns them
 * into a comma-separated list of one-based chapter numbers, used as the chapter filter and shown
 * on the button.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchChapterConfirmListener implements DialogInterface.OnClickListener {
    private final boolean[] selected;
    final ActivityTrainSearch activity;

    SearchChapterConfirmListener(ActivityTrainSearch activity, boolean[] selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int unselectedCount = 0;
        // A clone gives the activity its own array, no longer shared with the dialog.
        this.activity.chapterChecked = this.selected.clone();
        StringBuilder sb = new StringBuilder();
        int selectedCount = 0;
        for (int i = 0; i < this.selected.length; i++) {
            if (this.selected[i]) {
                // Numbers are one-based, and each one is preceded by a comma that is stripped
                // after the loop.
                sb.append(",").append(i+1);
                selectedCount++;
            } else {
                unselectedCount++;
            }
        }
        // Ticking nothing or every chapter both mean no restriction, so the filter is cleared;
        // with four chapters and 1 and 3 ticked, the builder holds ",1,3", which becomes "1,3".
        if (selectedCount == 0 || unselectedCount == 0) {
            this.activity.chapterFilter = "";
            this.activity.chapterSelectButton.setText("章节不限");
            return;
        }
        this.activity.chapterFilter = sb.toString();
        this.activity.chapterFilter = this.activity.chapterFilter.substring(1);
        this.activity.chapterSelectButton.setText("章节："+ this.activity.chapterFilter);
    }
}
