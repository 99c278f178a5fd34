/*
 * Handles the confirm button of a jump-to-question dialog: reads a number from the text field and,
 * if it is a valid question number other than the current one, shows that question; either outcome
 * is reported in a short toast.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class RandomJumpDialogListener implements DialogInterface.OnClickListener {
    private final EditText numberInput;
    final ActivityTrainRandom activity;

    RandomJumpDialogListener(ActivityTrainRandom activity, EditText numberInput) {
        this.activity = activity;
        this.numberInput = numberInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StringBuilder message = new StringBuilder();
        try {
            // Empty or non-numeric input makes parseInt throw, and the empty catch below absorbs
            // it, so the dialog closes with no message.
            int number = Integer.parseInt(this.numberInput.getText().toString());
            // Entering the current question number does nothing, not even a toast.
            if (number != this.activity.currentQuestionId) {
                // Valid numbers run from 1 to questionTotal inclusive: with questionTotal 50, 0
                // and 51 are rejected and 50 is accepted.
                if (number <= 0 || number >= this.activity.questionTotal + 1) {
                    message.append("输入有误.");
                } else {
                    message.append("已跳转到第").append(number).append("题 ：）");
                    this.activity.showQuestion(number);
                }
                this.activity.toast = Toast.makeText(this.activity, message.toString(), Toast.LENGTH_SHORT);
                this.activity.toast.show();
            }
        } catch (Exception e) {
        }
    }
}
