/*
 * Records each tick or untick in the chapter multi-choice dialog into the boolean array passed in,
 * indexed by the chapter's list position; the activity's own chapterChecked is not touched here.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SearchChapterChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private final boolean[] selected;
    final ActivityTrainSearch activity;

    SearchChapterChoiceListener(ActivityTrainSearch activity, boolean[] selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean checked) {
        this.selected[which] = checked;
    }
}
