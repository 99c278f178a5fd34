package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminIgnoreListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminIgnoreListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
  }
}
