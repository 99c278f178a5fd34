package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle4200OffListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle4200OffListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearDocProgress(this.admin, false);
  }
}
