/*
 * Flips the favorite flag of the current question when the favorite button changes. It disables
 * the button and hands one update statement to a background task. In an active exam it updates the
 * paperuser row of the current answer; otherwise it updates the question's row in the statistics
 * table.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

final class FavoriteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainTest activity;

    FavoriteCheckedListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.favoriteButton.setEnabled(false);
        String sql;
        if (this.activity.examActive) {
            // 1-x flips a 0/1 column, so 0 becomes 1 and 1 becomes 0; the isChecked value itself
            // is never written.
            sql = ZLFDbInfoQuestion.getSqlTestPaperUpdate("paperuser", this.activity.userAnswerIds[this.activity.questionIndex],
                    "paper_flag=1-paper_flag");
        } else {
            sql = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics,
                    this.activity.currentQuestionId, "favorite=1-favorite");
        }
        (new ActivityBase.TaskUpdateFavorite(this.activity)).execute(new String[]{sql});
    }
}
