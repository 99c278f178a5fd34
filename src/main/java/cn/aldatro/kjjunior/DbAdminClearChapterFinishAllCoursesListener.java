/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearChapterFinish with true when
 * pressed; the current-course variant passes false instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearChapterFinishAllCoursesListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearChapterFinishAllCoursesListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearChapterFinish(this.admin, true);
  }
}
