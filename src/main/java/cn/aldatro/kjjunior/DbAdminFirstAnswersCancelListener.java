/*
 * Dialog button handler with an empty body: choosing it runs no code of its own and changes no
 * data.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminFirstAnswersCancelListener
  implements DialogInterface.OnClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminFirstAnswersCancelListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onClick(DialogInterface dialog, int whichButton) {
  }
}
