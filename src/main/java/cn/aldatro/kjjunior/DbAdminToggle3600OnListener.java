package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle3600OnListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle3600OnListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearFavorites(this.admin, true);
  }
}
