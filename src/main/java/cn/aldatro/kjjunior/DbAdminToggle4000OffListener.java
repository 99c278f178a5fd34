package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle4000OffListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle4000OffListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearChapterFinish(this.admin, false);
  }
}
