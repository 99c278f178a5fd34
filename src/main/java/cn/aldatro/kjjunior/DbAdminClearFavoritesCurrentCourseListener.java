/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearFavorites with false when pressed;
 * the all-courses variant passes true instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearFavoritesCurrentCourseListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminClearFavoritesCurrentCourseListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
    ActivitySettingDbAdmin.clearFavorites(this.admin, false);
  }
}
