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
    switch (position)
    {
    case 0:
      this.admin.gotoActivity(this.admin, ActivityQuestionModify.class);
      break;
    case 1:
      ActivitySettingDbAdmin.access$2200(this.admin);
      break;
    case 2:
      ActivitySettingDbAdmin.access$2500(this.admin);
      break;
    case 3:
      ActivitySettingDbAdmin.access$2700(this.admin);
      break;
    case 4:
      ActivitySettingDbAdmin.access$2900(this.admin);
      break;
    case 5:
      ActivitySettingDbAdmin.access$3100(this.admin);
      break;
    case 6:
      ActivitySettingDbAdmin.access$3300(this.admin);
      break;
    case 7:
      ActivitySettingDbAdmin.access$3500(this.admin);
      break;
    case 8:
      ActivitySettingDbAdmin.access$3700(this.admin);
      break;
    case 9:
      ActivitySettingDbAdmin.access$3900(this.admin);
      break;
    case 10:
      ActivitySettingDbAdmin.access$4100(this.admin);
      break;
    case 11:
      ActivitySettingDbAdmin.access$2300(this.admin, 0, 2131230780, 2131230786);
      break;
    case 12:
      ActivitySettingDbAdmin.access$2300(this.admin, 1, 2131230781, 2131230787);
      break;
    case 13:
      ActivitySettingDbAdmin.access$2300(this.admin, 2, 2131230783, 2131230789);
      break;
    case 14:
      ActivitySettingDbAdmin.access$2300(this.admin, 3, 2131230784, 2131230790);
      break;
    case 15:
      ActivitySettingDbAdmin.access$2300(this.admin, 4, 2131230785, 2131230791);
    }
  }
}
