package cn.aldatro.kjjunior;

import android.view.View;

final class NoteClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    NoteClickListener(ActivityTrainTest activity1) {
        this.activity = activity1;
    }

    public final void onClick(View view) {
        this.activity.saveStaticNote(this.activity.examWidget, this.activity.dbInfo.TableStatics,
                this.activity.currentQuestion, this.activity.examWidget.getStaticNoteMy());
    }
}
