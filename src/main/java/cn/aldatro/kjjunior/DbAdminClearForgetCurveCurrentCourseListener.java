/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearForgetCurve with false when
 * pressed; the all-courses variant passes true instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearForgetCurveCurrentCourseListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearForgetCurveCurrentCourseListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearForgetCurve(this.admin, false);
  }
}
