/*
 * Runs the exam clock with a one-second interval. Each tick adds a second to the current test's
 * used time, removes one from its remaining time and shows the remaining time in the title. When
 * time runs out, it forces submission by starting a TestScoreTask with its own title and message.
 */
package cn.aldatro.kjjunior;

import android.os.CountDownTimer;

import cn.aldatro.utils.ZLFUtils;

final class TestCountDownTimer extends CountDownTimer {

    final ActivityTrainTest activity;

    TestCountDownTimer(ActivityTrainTest activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    public final void onFinish() {
        TestScoreTask task = new TestScoreTask(this.activity, "强制交卷", "时间到, 嘿嘿\n正在计算成绩....");
        String params[] = new String[1];
        params[0] = "";
        task.execute(params);
    }

    public final void onTick(long millisUntilFinished) {
        // The counters move by one per tick rather than being derived from millisUntilFinished,
        // e.g. timeLeave 600 becomes 599.
        this.activity.currentTest.timeUsed = 1 + this.activity.currentTest.timeUsed;
        ActivityTrainTest testActivity = this.activity;
        testActivity.currentTest.timeLeave = -1 + testActivity.currentTest.timeLeave;
        String timeLeft = ZLFUtils.convertIntegerToDateString(this.activity.currentTest.timeLeave);
        this.activity.titleText.setText("习题自测　" + timeLeft);
    }
}
