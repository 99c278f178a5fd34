/*
 * Saves the user's own note for the current special-practice question, reading the text from the
 * exam widget and storing it under that question id in the statistics table.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialStaticNoteListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialStaticNoteListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.saveStaticNote(this.activity.examWidget, this.activity.dbInfo.TableStatics, this.activity.currentQuestionId, this.activity.examWidget.getStaticNoteMy());
    }
}
