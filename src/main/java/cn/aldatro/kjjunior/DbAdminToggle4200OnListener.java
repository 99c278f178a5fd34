package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle4200OnListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle4200OnListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearDocProgress(this.admin, true);
  }
}
