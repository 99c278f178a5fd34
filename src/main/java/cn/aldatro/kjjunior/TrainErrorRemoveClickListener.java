/*
 * Click listener that takes the current question out of the error book by building an UPDATE that
 * sets needok=0 on the course's statics table.
 */
package cn.aldatro.kjjunior;

import android.view.View;

import cn.aldatro.common.ZLFDbInfoQuestion;

// 重置
final class TrainErrorRemoveClickListener implements View.OnClickListener {
  final ActivityTrainError activity;

  TrainErrorRemoveClickListener(ActivityTrainError activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    int questionId = this.activity.currentQuestionId;
    // The button is disabled first, so repeated taps while the write is pending do not start more
    // tasks.
    this.activity.removeErrorButton.setEnabled(false);
    String sql = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics, questionId, "needok=0");
    // The SQL is handed to ActivityTrainError's task, which both writes it and loads the next
    // question.
    new ActivityTrainError.TaskRemoveErrorAndGetNewQuestion(this.activity).execute(new String[] { sql });
  }
}
