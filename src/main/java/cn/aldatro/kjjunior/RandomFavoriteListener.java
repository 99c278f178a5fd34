/*
 * Toggles the current random-practice question's favorite flag in the statistics table by building
 * an SQL update and running it on a background update task.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

final class RandomFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainRandom activity;

    RandomFavoriteListener(ActivityTrainRandom activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Disabling the button first stops the user from firing another toggle until something
        // enables it again.
        this.activity.favoriteButton.setEnabled(false);
        // The expression favorite=1-favorite flips a 0/1 column, so 0 becomes 1 and 1 becomes 0;
        // the checked argument is not used.
        String sql = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics, this.activity.currentQuestionId, "favorite=1-favorite");
        new ActivityBase.TaskUpdateFavorite(this.activity).execute(new String[]{sql});
    }
}
