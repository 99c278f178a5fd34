package cn.aldatro.kjjunior;

import android.os.CountDownTimer;

import cn.aldatro.utils.ZLFUtils;

import cn.aldatro.kjjunior.R;

final class SpecialCountDownTimer extends CountDownTimer {
    final ActivityTrainSpecial activity;

    SpecialCountDownTimer(ActivityTrainSpecial activityTrainSpecial, long j) {
        super(j, 1000);
        this.activity = activityTrainSpecial;
    }

    @Override
    public final void onFinish() {
        String str = "时间到, 嘿嘿\n正在计算成绩....";
        new TrainSpecialScoreTask(this.activity, "强制交卷", str).execute(new String[]{""});
    }

    @Override
    public final void onTick(long arg0) {
        this.activity.currentPaper.timeUsed++;
        ActivityTrainSpecial activityTrainSpecial = this.activity;
        activityTrainSpecial.currentPaper.timeLeave--;
        String tmpStr = "" + this.activity.getResources().getString(R.string.act_name_train_special) + "　";
        String tmpStr2 = ZLFUtils.convertIntegerToDateString(this.activity.currentPaper.timeLeave);
        this.activity.scoreText.setText(tmpStr + tmpStr2);
    }
}
