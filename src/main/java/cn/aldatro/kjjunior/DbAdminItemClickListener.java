/*
 * Maps taps on the database admin list to actions by row position alone, ignoring the id and view.
 * Row 0 switches to ActivityQuestionModify, rows 1 to 10 each call their own static showClear
 * helper on ActivitySettingDbAdmin, and rows 11 to 15 share showConfirmDialog. The list's row
 * order must match these indices.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class DbAdminItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ActivitySettingDbAdmin admin;

  DbAdminItemClickListener(ActivitySettingDbAdmin admin)
  {
    this.admin = admin;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Positions outside 0 to 15 match no case and do nothing.
    switch (position)
    {
    case 0:
      this.admin.gotoActivity(this.admin, ActivityQuestionModify.class);
      break;
    case 1:
      ActivitySettingDbAdmin.showClearSelfTestDialog(this.admin);
      break;
    case 2:
      ActivitySettingDbAdmin.showClearMockTestDialog(this.admin);
      break;
    case 3:
      ActivitySettingDbAdmin.showClearFirstAnswerDialog(this.admin);
      break;
    case 4:
      ActivitySettingDbAdmin.showClearStatisticsDialog(this.admin);
      break;
    case 5:
      ActivitySettingDbAdmin.showClearForgetCurveDialog(this.admin);
      break;
    case 6:
      ActivitySettingDbAdmin.showClearWrongBookDialog(this.admin);
      break;
    case 7:
      ActivitySettingDbAdmin.showClearFavoritesDialog(this.admin);
      break;
    case 8:
      ActivitySettingDbAdmin.showClearChapterProgressDialog(this.admin);
      break;
    case 9:
      ActivitySettingDbAdmin.showClearChapterFinishDialog(this.admin);
      break;
    case 10:
      ActivitySettingDbAdmin.showClearDocProgressDialog(this.admin);
      break;
    case 11:
      // Each row passes an action code from 0 to 4 in list order, plus a title and a message
      // string resource, so one dialog helper serves all five rows. For example, position 13
      // passes code 2.
      ActivitySettingDbAdmin.showConfirmDialog(this.admin, 0, R.string.set_t_resetdb, R.string.set_d_resetdb);
      break;
    case 12:
      ActivitySettingDbAdmin.showConfirmDialog(this.admin, 1, R.string.set_t_backupdb, R.string.set_d_backupdb);
      break;
    case 13:
      ActivitySettingDbAdmin.showConfirmDialog(this.admin, 2, R.string.set_t_restoredb, R.string.set_d_restoredb);
      break;
    case 14:
      ActivitySettingDbAdmin.showConfirmDialog(this.admin, 3, R.string.set_t_encryptdb, R.string.set_d_encryptdb);
      break;
    case 15:
      ActivitySettingDbAdmin.showConfirmDialog(this.admin, 4, R.string.set_t_decryptdb, R.string.set_d_decryptdb);
    }
  }
}
