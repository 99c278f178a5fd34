/*
 * Counts down the exam time on the special-practice screen, one tick per second. Each tick moves
 * one unit from the paper's remaining time to its used time and shows the remaining time after the
 * screen title; when the countdown ends, it starts a scoring task that forces the paper in.
 */
package cn.aldatro.kjjunior;

import android.os.CountDownTimer;

import cn.aldatro.utils.ZLFUtils;

import cn.aldatro.kjjunior.R;

final class SpecialCountDownTimer extends CountDownTimer {
    final ActivityTrainSpecial activity;

    SpecialCountDownTimer(ActivityTrainSpecial activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        String message = "时间到, 嘿嘿\n正在计算成绩....";
        new TrainSpecialScoreTask(this.activity, "强制交卷", message).execute(new String[]{""});
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // timeUsed rises and timeLeave falls by one per tick, so their sum stays constant.
        this.activity.currentPaper.timeUsed++;
        ActivityTrainSpecial activityTrainSpecial = this.activity;
        activityTrainSpecial.currentPaper.timeLeave--;
        String title = "" + this.activity.getResources().getString(R.string.act_name_train_special) + "　";
        String timeLeft = ZLFUtils.convertIntegerToDateString(this.activity.currentPaper.timeLeave);
        this.activity.cardLabel.setText(title + timeLeft);
    }
}
