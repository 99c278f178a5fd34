/*
 * Handles a dialog button click by doing nothing, so that button triggers no admin action.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminCancelListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminCancelListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
  }
}
