/*
 * Saves the user's own note for the current random-practice question, taking the text from the
 * question view and storing it under that question id in the statistics table.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class RandomStaticNoteListener implements View.OnClickListener {
    final ActivityTrainRandom activity;

    RandomStaticNoteListener(ActivityTrainRandom activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.saveStaticNote(this.activity.questionView, this.activity.dbInfo.TableStatics, this.activity.currentQuestionId, this.activity.questionView.getStaticNoteMy());
    }
}
