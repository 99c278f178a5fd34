/*
 * Toggles the current question's favorite flag in the statistics table for the chapter activity,
 * keyed by questionIndex, and runs the update through ActivityBase.TaskUpdateFavorite.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

final class TrainChapterFavoriteCheckListener
        implements CompoundButton.OnCheckedChangeListener
{
    final ActivityTrainChapter activity;

    TrainChapterFavoriteCheckListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        this.activity.favoriteButton.setEnabled(false);
        // The SQL expression favorite=1-favorite flips the stored value, so 0 becomes 1 and 1
        // becomes 0. For this reason the checked argument is never read.
        String query = ZLFDbInfoQuestion.getSqlStaticsUpdate(
                this.activity.dbInfo.TableStatics,
                this.activity.questionIndex, "favorite=1-favorite");
        new ActivityBase.TaskUpdateFavorite(this.activity).execute(new String[] { query });
    }
}
