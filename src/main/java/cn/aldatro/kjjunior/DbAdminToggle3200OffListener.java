package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle3200OffListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle3200OffListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearForgetCurve(this.admin, false);
  }
}
