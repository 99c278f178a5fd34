/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearWrongBook with true when pressed;
 * the current-course variant passes false.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearWrongBookAllCoursesListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearWrongBookAllCoursesListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearWrongBook(this.admin, true);
  }
}
