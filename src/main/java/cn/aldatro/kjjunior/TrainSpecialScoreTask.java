/*
 * Scores a special-training paper on a background thread behind a non-cancelable spinner dialog,
 * reading papersystem rows. It saves the current answer, sums the scores of correct answers and
 * loads answer pairs into the activity's arrays. It then runs a batch that marks the testsystem
 * row submitted and updates per-question statistics. Afterwards the SpecialRecord at
 * currentPaperIndex mirrors the result and the screen leaves exam mode.
 */
package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import cn.aldatro.kjjunior.R;

import cn.aldatro.common.ZLFUtilsForget;

/**
 * 生成成绩的线程。
 */
final class TrainSpecialScoreTask extends AsyncTask {

    final ActivityTrainSpecial activity;

    ProgressDialog progressDialog;

    /**
     * Default form: no dialog title and a generic scoring message.
     */
    public TrainSpecialScoreTask(final ActivityTrainSpecial activity) {
        this(activity, null, "正在计算成绩 ....");
    }

    /**
     * Shows the dialog immediately, so construction has to happen on the UI thread.
     */
    public TrainSpecialScoreTask(ActivityTrainSpecial activity, String title, String progressMessage) {
        super();
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage(progressMessage);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    @Override
    protected final Object doInBackground(final Object... params) {
        ActivityTrainSpecial act = this.activity;
        StringBuilder sb = new StringBuilder();
        Cursor cursor;
        boolean isRight;
        // The widget's update for the current question runs before the reads below, so they see
        // its effect.
        String latestAnswer = this.activity.examWidget.getSqlForUpdateMyAnswerCurrent();
        act.runUpdate(new String[] {latestAnswer});
        // Sums question_score over this course's paper rows where the stored and user answers are
        // equal; the single-row result is read in the loop.
        cursor=this.activity.rawQuery( "SELECT SUM(question_score) FROM papersystem WHERE course_id=? AND paper_id=? AND question_answer=question_myanswer;",new String[]{String.valueOf(this.activity.dbInfo.CourseId),String.valueOf(this.activity.currentPaper.paperId)});
        while (cursor.moveToNext()) {
        this.activity.currentPaper.score = cursor.getDouble(0);
        }
        cursor.close();
        this.activity.database.close();
        cursor=this.activity.rawQuery("SELECT question_answer,question_myanswer FROM papersystem WHERE course_id=? AND paper_id=?;",new String[]{String.valueOf(this.activity.dbInfo.CourseId),String.valueOf(this.activity.currentPaper.paperId)});
        // Rows go into correctAnswers and userAnswers by position and are later paired with
        // questionIds[i].
        int i = 0;
        while (cursor.moveToNext()) {
            this.activity.correctAnswers[i] = cursor.getString(0);
            this.activity.userAnswers[i] = cursor.getString(1);
            i++;
        }
        cursor.close();
        this.activity.database.close();
        sb.append("UPDATE testsystem SET sync=1,used=");
        sb.append(this.activity.currentPaper.timeUsed);
        sb.append(",leave=");
        sb.append(this.activity.currentPaper.timeLeave);
        sb.append(",submit=1,`datesubmit`=strftime('%Y-%m-%d %H:%M','now','localtime'),score=");
        sb.append(this.activity.currentPaper.score);
        sb.append((" WHERE id=" + this.activity.currentPaper.testId));
        sb.append(";");
        // __SplitChar__ separates statements; the string is split into an array for one runUpdate
        // call, and statement order matters.
        sb.append("__SplitChar__");
        // Correctly answered questions gain one total and one right and lose one needok.
        sb.append(("UPDATE " +this.activity.dbInfo.TableStatics+ " SET sync=1,total=total+1,right=right+1,needok=needok-1 WHERE question_id IN("));
        sb.append(("SELECT question_id FROM papersystem WHERE question_answer=question_myanswer AND paper_id="+this.activity.currentPaper.paperId+");"));
        sb.append("__SplitChar__");
        i = 0;
        // Bounded by currentPaper.qCount. Each answered question records its first answer and
        // result, and first_ok<0 limits this to questions with no earlier first attempt.
        while (i < this.activity.currentPaper.qCount) {
            if (this.activity.userAnswers[i] != null && !this.activity.userAnswers[i].equalsIgnoreCase("")) {
                // equalsIgnoreCase makes the check case-insensitive, e.g. b against B counts as
                // right.
                isRight = this.activity.userAnswers[i].equalsIgnoreCase(this.activity.correctAnswers[i]);
                StringBuilder firstAnswerSql = new StringBuilder(("UPDATE "+this.activity.dbInfo.TableStatics+" SET first_answer='"));
                firstAnswerSql.append(this.activity.userAnswers[i]);
                firstAnswerSql.append("',first_ok='");
                firstAnswerSql.append(isRight ? "1" : "0");
                firstAnswerSql.append("'");
                sb.append(firstAnswerSql.toString());
                sb.append((" WHERE first_ok<0 AND question_id="+this.activity.questionIds[i]+";"));
                sb.append("__SplitChar__");
            }
            i++;
        }

        // Resets needok to 0 wherever it is negative, e.g. -1 becomes 0.
        sb.append(("UPDATE "+this.activity.dbInfo.TableStatics+" SET needok=0 WHERE needok<0;"));
        sb.append("__SplitChar__");
        // Wrong, non-empty answers add to total and wrong and set needok back to dbInfo.NeedOk.
        sb.append(("UPDATE " + this.activity.dbInfo.TableStatics + " SET sync=1,total=total+1,wrong=wrong+1,needok="+this.activity.dbInfo.NeedOk+" WHERE question_id IN("));
        sb.append(("SELECT question_id FROM papersystem WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND question_answer<>question_myanswer AND paper_id="+this.activity.currentPaper.paperId+");"));
        sb.append("__SplitChar__");
        // Placed after the right and wrong updates so percent reflects this paper, e.g. right 1 of
        // total 2 gives 50.
        sb.append(("UPDATE "+this.activity.dbInfo.TableStatics+" SET percent=100*right/total WHERE question_id IN("));
        sb.append(("SELECT question_id FROM papersystem WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND paper_id="+this.activity.currentPaper.paperId+");"));
        sb.append("__SplitChar__");
        // Answered questions still at forget_step 0 move to step 1, with forget_next from
        // ZLFUtilsForget.getForgetNextStepTime.
        sb.append(("UPDATE "+this.activity.dbInfo.TableStatics+" SET forget_step=1,forget_next='"
                + ZLFUtilsForget.getForgetNextStepTime(1, "") + "' WHERE forget_step=0 AND question_id IN("));
        sb.append("SELECT question_id FROM papersystem WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND paper_id=" + this.activity.currentPaper.paperId + ");");

        this.activity.runUpdate(sb.toString().split("__SplitChar__"));
        // Mirrors the result into the in-memory paper and the SpecialRecord at currentPaperIndex,
        // so the list shows it after notifyDataSetChanged.
        this.activity.currentPaper.submit = 1;
        this.activity.currentPaper.dateSubmit = ZLFUtilsForget.getCurrentTimeString();
        ((SpecialRecord) this.activity.paperList.get(this.activity.currentPaperIndex)).score = this.activity.currentPaper.score;
        ((SpecialRecord) this.activity.paperList.get(this.activity.currentPaperIndex)).submit = this.activity.currentPaper.submit;
        ((SpecialRecord) this.activity.paperList.get(this.activity.currentPaperIndex)).dateSubmit = this.activity.currentPaper.dateSubmit;
        return null;
    }

    /**
     * On the UI thread, refreshes the paper list, puts the activity-name string and score in the
     * card label, leaves exam mode, redisplays the question and toasts the score before dismissing
     * the dialog.
     */
    @Override
    protected final void onPostExecute(final Object result) {
        super.onPostExecute(result);
        this.activity.paperAdapter.notifyDataSetChanged();
        this.activity.cardLabel.setText(this.activity.getResources().getString(
                R.string.act_name_train_special)
                + "　得分：" + this.activity.currentPaper.score);
        this.activity.noteButton.setVisibility(View.VISIBLE);
        ActivityTrainSpecial.noOp();
        ActivityTrainSpecial.stopExamMode(this.activity);
        this.activity.submitLabel.setText("成绩列表");
        this.activity.favoriteButton.setTextOn("取消收藏");
        this.activity.favoriteButton.setTextOff("收藏");
        this.activity.showCurrentQuestion();
        this.activity.showToast("成绩： " + this.activity.currentPaper.score + " 分");
        progressDialog.dismiss();
    }
}
