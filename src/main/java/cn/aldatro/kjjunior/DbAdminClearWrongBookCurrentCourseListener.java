/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearWrongBook with false when pressed;
 * the all-courses variant passes true instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearWrongBookCurrentCourseListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearWrongBookCurrentCourseListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearWrongBook(this.admin, false);
  }
}
