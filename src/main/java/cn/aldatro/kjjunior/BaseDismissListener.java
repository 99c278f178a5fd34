package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class BaseDismissListener
  implements DialogInterface.OnClickListener
{
  final ActivityBase activity;

  BaseDismissListener(ActivityBase activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int whichButton)
  {
    this.activity.onDialogConfirmed();
  }
}
