/*
 * Adapts a dialog click to the activity it was built with by calling its onDialogConfirmed.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class BaseDialogConfirmListener
  implements DialogInterface.OnClickListener
{
  final ActivityBase activity;

  BaseDialogConfirmListener(ActivityBase activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int whichButton)
  {
    // The button index is ignored, so any button wired to this listener confirms.
    this.activity.onDialogConfirmed();
  }
}
