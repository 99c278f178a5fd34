package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle3800OffListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle3800OffListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearChapterProgress(this.admin, false);
  }
}
