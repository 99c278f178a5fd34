package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

import cn.aldatro.common.ZLFUtilsForget;

final class TestScoreTask extends AsyncTask
{

    final ActivityTrainTest activity;
    ProgressDialog progressDialog;

    public TestScoreTask(ActivityTrainTest activitytraintest)
    {
        this(activitytraintest, null, "正在计算成绩 ....");
    }

    public TestScoreTask(ActivityTrainTest activitytraintest, String s, String s1)
    {
        super();
        activity = activitytraintest;
        progressDialog = new ProgressDialog(activitytraintest);
        progressDialog.setIndeterminate(false);
        progressDialog.setTitle(s);
        progressDialog.setMessage(s1);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(0);
        progressDialog.show();
    }

    protected final Object doInBackground(Object aobj[])
    {
        ActivityTrainTest activitytraintest = activity;
        StringBuilder stringbuilder = new StringBuilder();
        String s = activity.examWidget.getSqlForUpdateMyAnswerCurrent();
        activitytraintest.runUpdate(new String[] {
            s
        });
        Cursor cursor1 = activity.rawQuery("SELECT SUM(question_score) FROM paperuser WHERE paper_id=? AND question_answer=question_myanswer;", new String[] {
            String.valueOf(activity.currentTest.paperId)
        });
        while(cursor1.moveToNext()) 
            activity.currentTest.score = cursor1.getDouble(0);
        cursor1.close();
        activity.database.close();
        Cursor cursor = activity.rawQuery("SELECT question_answer,question_myanswer FROM paperuser WHERE paper_id=?;", new String[] {
            String.valueOf(activity.currentTest.paperId)
        });
        int i = 0;
        while(cursor.moveToNext()) 
        {
            activity.answers[i] = cursor.getString(0);
            activity.myAnswers[i] = cursor.getString(1);
            i++;
        }
        cursor.close();
        activity.database.close();
        stringbuilder.append("UPDATE testuser SET sync=1,used=");
        stringbuilder.append(activity.currentTest.timeUsed);
        stringbuilder.append(",leave=");
        stringbuilder.append(activity.currentTest.timeLeave);
        stringbuilder.append(",submit=1,`datesubmit`=strftime('%Y-%m-%d %H:%M','now','localtime'),score=");
        stringbuilder.append(activity.currentTest.score);
        stringbuilder.append((new StringBuilder(" WHERE id=")).append(activity.currentTest.testId).toString());
        stringbuilder.append(";");
        stringbuilder.append("__SplitChar__");
        stringbuilder.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET sync=1,total=total+1,right=right+1,needok=needok-1 WHERE question_id IN(").toString());
        stringbuilder.append((new StringBuilder("SELECT question_id FROM paperuser WHERE question_answer=question_myanswer AND paper_id=")).append(activity.currentTest.paperId).append(");").toString());
        stringbuilder.append("__SplitChar__");
        int j = 0;
        while(j < activity.questionIds.length) 
        {
            if(activity.myAnswers[j] != null && !activity.myAnswers[j].equalsIgnoreCase("")) 
            {
                boolean flag = activity.myAnswers[j].equalsIgnoreCase(activity.answers[j]);
                StringBuilder stringbuilder2 = new StringBuilder((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET first_answer='").toString());
                stringbuilder2.append(activity.myAnswers[j]);
                stringbuilder2.append("',first_ok='");
                String s4;
                if(flag) 
                    s4 = "1";
                else
                    s4 = "0";
                stringbuilder2.append(s4);
                stringbuilder2.append("'");
                stringbuilder.append(stringbuilder2.toString());
                stringbuilder.append((new StringBuilder(" WHERE first_ok<0 AND question_id=")).append(activity.questionIds[j]).append(";").toString());
                stringbuilder.append("__SplitChar__");
            }
            j++;
        }
        stringbuilder.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET needok=0 WHERE needok<0;").toString());
        stringbuilder.append("__SplitChar__");
        stringbuilder.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET sync=1,total=total+1,wrong=wrong+1,needok=").append(activity.dbInfo.NeedOk).append(" WHERE question_id IN(").toString());
        stringbuilder.append((new StringBuilder("SELECT question_id FROM paperuser WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND question_answer<>question_myanswer AND paper_id=")).append(activity.currentTest.paperId).append(");").toString());
        stringbuilder.append("__SplitChar__");
        stringbuilder.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET percent=100*right/total WHERE question_id IN(").toString());
        stringbuilder.append((new StringBuilder("SELECT question_id FROM paperuser WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND paper_id=")).append(activity.currentTest.paperId).append(");").toString());
        stringbuilder.append("__SplitChar__");
        stringbuilder.append((new StringBuilder("UPDATE ")).append(activity.dbInfo.TableStatics).append(" SET forget_step=1,forget_next='").append(ZLFUtilsForget.getForgetNextStepTime(1, "")).append("' WHERE forget_step=0 AND question_id IN(").toString());
        stringbuilder.append("SELECT question_id FROM paperuser WHERE question_myanswer IS NOT NULL AND question_myanswer<>'' AND paper_id=").append(activity.currentTest.paperId).append(");");
        activity.runUpdate(stringbuilder.toString().split("__SplitChar__"));
        activity.currentTest.submit = 1;
        activity.currentTest.dateSubmit = ZLFUtilsForget.getCurrentTimeString();
        ((PaperRecord)activity.testRecords.get(activity.selectedPosition)).score = activity.currentTest.score;
        ((PaperRecord)activity.testRecords.get(activity.selectedPosition)).submit = activity.currentTest.submit;
        ((PaperRecord)activity.testRecords.get(activity.selectedPosition)).dateSubmit = activity.currentTest.dateSubmit;
        return null;
    }

    protected final void onPostExecute(Object obj)
    {
        super.onPostExecute((String)obj);
        activity.listAdapter.notifyDataSetChanged();
        activity.titleText.setText((new StringBuilder("习题自测　得分：")).append(activity.currentTest.score).toString());
        activity.scoreListButton.setVisibility(0);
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
