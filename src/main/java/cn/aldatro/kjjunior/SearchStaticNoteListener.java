/*
 * Saves the user's own note for the question shown on the search screen, reading the text from the
 * question widget and storing it under currentId in the statistics table.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchStaticNoteListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchStaticNoteListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.saveStaticNote(this.activity.questionWidget, this.activity.dbInfo.TableStatics, this.activity.currentId, this.activity.questionWidget.getStaticNoteMy());
    }
}
