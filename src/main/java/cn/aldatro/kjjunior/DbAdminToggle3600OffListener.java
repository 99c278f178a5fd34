package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminToggle3600OffListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminToggle3600OffListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearFavorites(this.admin, false);
  }
}
