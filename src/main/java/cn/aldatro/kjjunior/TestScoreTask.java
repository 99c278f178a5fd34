/*
 * Scores a practice test on a background thread while a non-cancelable spinner dialog is shown. It
 * saves the current answer, sums the scores of correctly answered paperuser rows and loads every
 * answer pair into the activity's arrays. It then runs one batch of updates that marks the test
 * submitted and updates per-question statistics. The in-memory test and its list record are
 * updated to match, and onPostExecute leaves exam mode and reports the score.
 */
package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import cn.aldatro.common.ZLFUtilsForget;

final class TestScoreTask extends AsyncTask
{

    final ActivityTrainTest activity;
    ProgressDialog progressDialog;

    public TestScoreTask(ActivityTrainTest testActivity)
    {
        this(testActivity, null, "正在计算成绩 ....");
    }

    /**
     * The dialog is created and shown here, so the task has to be constructed on the UI thread;
     * TestCountDownTimer passes its own title and message through this form.
     */
    public TestScoreTask(ActivityTrainTest testActivity, String title, String message)
    {
        super();
        activity = testActivity;
        progressDialog = new ProgressDialog(testActivity);
        progressDialog.setIndeterminate(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    protected final Object doInBackground(Object params[])
    {
        ActivityTrainTest testActivity = activity;
        StringBuilder sql = new StringBuilder();
        // The update built by the exam widget for the current question runs before any read, so
        // the queries below see its result.
        String latestAnswer = activity.examWidget.getSqlForUpdateMyAnswerCurrent();
        testActivity.runUpdate(new String[] {
            latestAnswer
        });
        // Only rows whose stored answer equals the user's answer add their question_score. SUM
        // returns a single row, so the loop reads one value.
        Cursor scoreCursor = activity.rawQuery("SELECT SUM(question_score) FROM paperuser WHERE paper_id=? AND question_answer=question_myanswer;", new String[] {
            String.valueOf(activity.currentTest.paperId)
        });
        while(scoreCursor.moveToNext()) 
            activity.currentTest.score = scoreCursor.getDouble(0);
        scoreCursor.close();
        activity.database.close();
        Cursor cursor = activity.rawQuery("SELECT question_answer,question_myanswer FROM paperuser WHERE paper_id=?;", new String[] {
            String.valueOf(activity.currentTest.paperId)
        });
        // Rows are stored by position in query order, and the loop further down pairs position i
        // with questionIds[i].
        int row = 0;
        while(cursor.moveToNext()) 
        {
            activity.answers[row] = cursor.getString(0);
            activity.myAnswers[row] = cursor.getString(1);
            row++;
        }
        cursor.close();
        activity.database.close();
        // Statements are joined with a __SplitChar__ marker and split into an array for one
        // runUpdate call. Their order matters for the statistics columns.
        sql.append("UPDATE testuser SET sync=1,used=");
        sql.append(activity.currentTest.timeUsed);
        sql.append(",leave=");
        sql.append(activity.currentTest.timeLeave);
        sql.append(",submit=1,`datesubmit`=strftime('%Y-%m-%d %H:%M','now','localtime'),score=");
        sql.append(activity.currentTest.score);
        sql.append((new StringBuilder(" WHERE id=")).append(activity.currentTest.testId).toString());
        sql.append(";");
        sql.append("__SplitChar__");
        // Correct answers raise total and right and lower needok by one, e.g. needok 2 becomes 1.
        sql.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET sync=1,total=total+1,right=right+1,needok=needok-1 WHERE question_id IN(").toString());
        sql.append((new StringBuilder("SELECT question_id FROM paperuser WHERE question_answer=question_myanswer AND paper_id=")).append(activity.currentTest.paperId).append(");").toString());
        sql.append("__SplitChar__");
        // For each answered question, the first answer and whether it was right are recorded. The
        // first_ok<0 condition limits this to questions with no first attempt recorded yet. Null
        // or empty answers are skipped.
        int index = 0;
        while(index < activity.questionIds.length) 
        {
            if(activity.myAnswers[index] != null && !activity.myAnswers[index].equalsIgnoreCase("")) 
            {
                boolean isRight = activity.myAnswers[index].equalsIgnoreCase(activity.answers[index]);
                StringBuilder firstAnswerSql = new StringBuilder((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET first_answer='").toString());
                firstAnswerSql.append(activity.myAnswers[index]);
                firstAnswerSql.append("',first_ok='");
                String firstOk;
                if(isRight) 
                    firstOk = "1";
                else
                    firstOk = "0";
                firstAnswerSql.append(firstOk);
                firstAnswerSql.append("'");
                sql.append(firstAnswerSql.toString());
                sql.append((new StringBuilder(" WHERE first_ok<0 AND question_id=")).append(activity.questionIds[index]).append(";").toString());
                sql.append("__SplitChar__");
            }
            index++;
        }
        // Brings any negative needok back to 0, such as a 0 that the decrement above turned into
        // -1.
        sql.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET needok=0 WHERE needok<0;").toString());
        sql.append("__SplitChar__");
        // Wrong answers raise total and wrong and reset needok to dbInfo.NeedOk. Unanswered
        // questions are excluded by the null and empty checks.
        sql.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET sync=1,total=total+1,wrong=wrong+1,needok=").append(activity.dbInfo.NeedOk).append(" WHERE question_id IN(").toString());
        sql.append((new StringBuilder("SELECT question_id FROM paperuser WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND question_answer<>question_myanswer AND paper_id=")).append(activity.currentTest.paperId).append(");").toString());
        sql.append("__SplitChar__");
        // Runs after the right and wrong updates so the percentage includes this submission, e.g.
        // right 3 of total 4 gives 75.
        sql.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET percent=100*right/total WHERE question_id IN(").toString());
        sql.append((new StringBuilder("SELECT question_id FROM paperuser WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND paper_id=")).append(activity.currentTest.paperId).append(");").toString());
        sql.append("__SplitChar__");
        // Answered questions still at forget_step 0 move to step 1, with forget_next taken from
        // ZLFUtilsForget.getForgetNextStepTime for step 1.
        sql.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET forget_step=1,forget_next='").append(ZLFUtilsForget.getForgetNextStepTime(1, "")).append("' WHERE forget_step=0 AND question_id IN(").toString());
        sql.append("SELECT question_id FROM paperuser WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND paper_id=").append(activity.currentTest.paperId).append(");");
        activity.runUpdate(sql.toString().split("__SplitChar__"));
        // The in-memory test and the list record at selectedPosition receive the same score, flag
        // and date, so the list shows them after notifyDataSetChanged.
        activity.currentTest.submit = 1;
        activity.currentTest.dateSubmit = ZLFUtilsForget.getCurrentTimeString();
        ((PaperRecord)activity.testRecords.get(activity.selectedPosition)).score = activity.currentTest.score;
        ((PaperRecord)activity.testRecords.get(activity.selectedPosition)).submit = activity.currentTest.submit;
        ((PaperRecord)activity.testRecords.get(activity.selectedPosition)).dateSubmit = activity.currentTest.dateSubmit;
        return null;
    }

    /**
     * Runs on the UI thread after the batch. It refreshes the result list, shows the score in the
     * title and a toast, leaves exam mode and redisplays the current question before closing the
     * dialog.
     */
    protected final void onPostExecute(Object result)
    {
        super.onPostExecute(result);
        activity.listAdapter.notifyDataSetChanged();
        activity.titleText.setText((new StringBuilder("习题自测　得分：")).append(activity.currentTest.score).toString());
        activity.noteButton.setVisibility(View.VISIBLE);
        ActivityTrainTest.emptyAction();
        ActivityTrainTest.stopExam(activity);
        activity.submitText.setText("成绩列表");
        activity.favoriteButton.setTextOn("取消收藏");
        activity.favoriteButton.setTextOff("收藏");
        activity.showQuestion();
        activity.showToast((new StringBuilder("成绩： ")).append(activity.currentTest.score).append(" 分").toString());
        progressDialog.dismiss();
    }
}
