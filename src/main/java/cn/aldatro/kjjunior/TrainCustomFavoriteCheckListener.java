/*
 * Toggles the favorite flag of the custom activity's current question, keyed by currentQuestionId,
 * and runs a statistics update through ActivityBase.TaskUpdateFavorite.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

final class TrainCustomFavoriteCheckListener
        implements CompoundButton.OnCheckedChangeListener
{
    final ActivityTrainCustom activity;

    TrainCustomFavoriteCheckListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        int id = this.activity.currentQuestionId;
        this.activity.favoriteButton.setEnabled(false);
        // The expression favorite=1-favorite flips 0 to 1 and 1 to 0 in the table, so the checked
        // argument goes unused. The button is disabled before the update is issued.
        String query = ZLFDbInfoQuestion.getSqlStaticsUpdate(
                this.activity.dbInfo.TableStatics, id, "favorite=1-favorite");
        new ActivityBase.TaskUpdateFavorite(this.activity).execute(new String[] { query });
    }
}
