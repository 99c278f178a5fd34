/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearForgetCurve with true when pressed;
 * the current-course variant passes false instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearForgetCurveAllCoursesListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearForgetCurveAllCoursesListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearForgetCurve(this.admin, true);
  }
}
