/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearFavorites with true when pressed;
 * the current-course variant passes false.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearFavoritesAllCoursesListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearFavoritesAllCoursesListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearFavorites(this.admin, true);
  }
}
