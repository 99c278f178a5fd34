/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearDocProgress with false when
 * pressed; the all-courses variant passes true instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearDocProgressCurrentCourseListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearDocProgressCurrentCourseListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearDocProgress(this.admin, false);
  }
}
