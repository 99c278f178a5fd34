package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminNeutralListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminNeutralListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
  }
}
