package cn.aldatro.kjjunior;

import android.os.CountDownTimer;

import cn.aldatro.utils.ZLFUtils;

final class TestCountDownTimer extends CountDownTimer {

    final ActivityTrainTest activity;

    TestCountDownTimer(ActivityTrainTest activity1, long i) {
        super(i, 1000L);
        this.activity = activity1;
    }

    public final void onFinish() {
        TestScoreTask testscoretask = new TestScoreTask(this.activity, "强制交卷", "时间到, 嘿嘿\n正在计算成绩....");
        String as[] = new String[1];
        as[0] = "";
        testscoretask.execute(as);
    }

    public final void onTick(long l) {
        this.activity.currentTest.timeUsed = 1 + this.activity.currentTest.timeUsed;
        ActivityTrainTest activitytraintest = this.activity;
        activitytraintest.currentTest.timeLeave = -1 + activitytraintest.currentTest.timeLeave;
        String s = ZLFUtils.convertIntegerToDateString(this.activity.currentTest.timeLeave);
        this.activity.titleText.setText("习题自测　" + s);
    }
}
