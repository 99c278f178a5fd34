/*
 * Saves the question widget's getStaticNoteMy value through saveStaticNote, targeting the
 * statistics table entry chosen by the custom activity's currentQuestionId.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomNoteClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomNoteClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.saveStaticNote(this.activity.questionWidget, this.activity.dbInfo.TableStatics,
                this.activity.currentQuestionId, this.activity.questionWidget.getStaticNoteMy());
    }
}
