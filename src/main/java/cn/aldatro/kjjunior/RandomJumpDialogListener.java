package cn.aldatro.kjjunior;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class RandomJumpDialogListener implements DialogInterface.OnClickListener {
    private final EditText et;
    final ActivityTrainRandom activity;

    RandomJumpDialogListener(ActivityTrainRandom activityTrainRandom, EditText editText) {
        this.activity = activityTrainRandom;
        this.et = editText;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        StringBuilder sb = new StringBuilder();
        try {
            int tmpInt = Integer.parseInt(this.et.getText().toString());
            if (tmpInt != this.activity.currentQuestionId) {
                if (tmpInt <= 0 || tmpInt >= this.activity.questionTotal + 1) {
                    sb.append("输入有误.");
                } else {
                    sb.append("已跳转到第").append(tmpInt).append("题 ：）");
                    this.activity.showQuestion(tmpInt);
                }
                this.activity.toast = Toast.makeText(this.activity, sb.toString(), Toast.LENGTH_SHORT);
                this.activity.toast.show();
            }
        } catch (Exception e) {
        }
    }
}
