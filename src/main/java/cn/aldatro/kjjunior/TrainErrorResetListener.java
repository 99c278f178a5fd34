package cn.aldatro.kjjunior;

import android.view.View;

import cn.aldatro.common.ZLFDbInfoQuestion;

// 重置
final class TrainErrorResetListener implements View.OnClickListener {
  final ActivityTrainError activity;

  TrainErrorResetListener(ActivityTrainError paramActivityTrainError) {
    this.activity = paramActivityTrainError;
  }

  public final void onClick(View paramView) {
    int i = this.activity.currentQuestionId;
    this.activity.nextButton.setEnabled(false);
    String str = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics, i, "needok=0");
    new ActivityTrainError.TaskRemoveErrorAndGetNewQuestion(this.activity).execute(new String[] { str });
  }
}
