/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearChapterProgress with true when
 * pressed; the current-course variant passes false instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearChapterProgressAllCoursesListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearChapterProgressAllCoursesListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearChapterProgress(this.admin, true);
  }
}
