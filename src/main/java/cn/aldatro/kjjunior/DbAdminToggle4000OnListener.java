package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle4000OnListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle4000OnListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearChapterFinish(this.admin, true);
  }
}
