/*
 * Toggles a flag for the question shown on the special-practice screen by building an SQL update
 * and running it on a background task, with the table and column depending on whether an exam is
 * in progress.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

final class SpecialFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainSpecial activity;

    SpecialFavoriteListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String sql;
        // Disabling first blocks further user toggles until something enables the button again.
        this.activity.favoriteButton.setEnabled(false);
        // During an exam, paper_flag is flipped on the papersystem row of the question at
        // currentPosition; otherwise the favorite column is flipped in the statistics table, 0 to
        // 1 or 1 to 0.
        if (this.activity.inExam) {
            sql = ZLFDbInfoQuestion.getSqlTestPaperUpdate("papersystem", this.activity.paperQuestionIds[this.activity.currentPosition], "paper_flag=1-paper_flag");
        } else {
            sql = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics, this.activity.currentQuestionId, "favorite=1-favorite");
        }
        new ActivityBase.TaskUpdateFavorite(this.activity).execute(new String[]{sql});
    }
}
