/*
 * Applies a theme picked in a choice dialog by saving its index as a preference, storing it in the
 * main screen's database info and reloading the activity.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class ThemeChoiceListener implements DialogInterface.OnClickListener {
    final ActivityMain main;
    final SharedPreferences.Editor editor;

    ThemeChoiceListener(ActivityMain main, SharedPreferences.Editor editor) {
        this.main = main;
        this.editor = editor;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The index is kept zero-based, so the first theme saves "0".
        this.editor.putString("theme", String.valueOf(which)).commit();
        this.main.dbInfo.Theme = which;
        dialog.dismiss();
        this.main.reloadActivity();
    }
}
