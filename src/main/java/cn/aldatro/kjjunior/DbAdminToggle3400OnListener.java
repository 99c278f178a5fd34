package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle3400OnListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle3400OnListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearWrongBook(this.admin, true);
  }
}
