/*
 * Button handler that ends the whole process with System.exit(0), ignoring both the dialog and the
 * which argument.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class ExitDialogConfirmListener
implements DialogInterface.OnClickListener {
    final ExitDialogRunnable owner;

    ExitDialogConfirmListener(ExitDialogRunnable owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
