package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle2400OffListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle2400OffListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearSelfTest(this.admin, false);
  }
}
