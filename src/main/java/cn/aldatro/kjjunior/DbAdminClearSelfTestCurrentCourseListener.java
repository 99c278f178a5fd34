/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearSelfTest with false when pressed;
 * the all-courses variant passes true instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearSelfTestCurrentCourseListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearSelfTestCurrentCourseListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearSelfTest(this.admin, false);
  }
}
