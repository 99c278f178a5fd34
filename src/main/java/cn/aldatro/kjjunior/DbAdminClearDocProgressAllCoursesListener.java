/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearDocProgress with true when pressed;
 * the current-course variant passes false instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearDocProgressAllCoursesListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearDocProgressAllCoursesListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearDocProgress(this.admin, true);
  }
}
