/*
 * Saves the question widget's getStaticNoteMy value through saveStaticNote, targeting the
 * statistics table entry chosen by the chapter activity's questionIndex.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainChapterNoteClickListener
        implements View.OnClickListener
{
    final ActivityTrainChapter activity;

    TrainChapterNoteClickListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.saveStaticNote(this.activity.questionWidget, this.activity.dbInfo.TableStatics,
                this.activity.questionIndex, this.activity.questionWidget.getStaticNoteMy());
    }
}
