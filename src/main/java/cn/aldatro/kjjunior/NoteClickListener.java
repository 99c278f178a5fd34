/*
 * Saves the user's note for the current question on click. It hands saveStaticNote the exam
 * widget, the statistics table name, the current question id and the note text taken from the
 * widget.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class NoteClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    NoteClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.saveStaticNote(this.activity.examWidget, this.activity.dbInfo.TableStatics,
                this.activity.currentQuestionId, this.activity.examWidget.getStaticNoteMy());
    }
}
