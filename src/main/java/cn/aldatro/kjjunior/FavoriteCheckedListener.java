package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

final class FavoriteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainTest activity;

    FavoriteCheckedListener(ActivityTrainTest activity1) {
        this.activity = activity1;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        this.activity.favoriteButton.setEnabled(false);
        String s;
        if (this.activity.examActive) {
            s = ZLFDbInfoQuestion.getSqlTestPaperUpdate("paperuser", this.activity.userAnswerIds[this.activity.questionIndex],
                    "paper_flag=1-paper_flag");
        } else {
            s = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics,
                    this.activity.currentQuestion, "favorite=1-favorite");
        }
        (new ActivityBase.TaskUpdateFavorite(this.activity)).execute(new String[]{s});
    }
}
