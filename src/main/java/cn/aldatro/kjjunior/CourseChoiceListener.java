/*
 * Handles a course picked in a choice dialog: saves its id as a preference, updates the main
 * screen's database info and the app's copy, then retitles the screen.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class CourseChoiceListener implements DialogInterface.OnClickListener {
    final ActivityMain main;
    final SharedPreferences.Editor editor;

    CourseChoiceListener(ActivityMain main, SharedPreferences.Editor editor) {
        this.main = main;
        this.editor = editor;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Dialog indices start at 0, so the first course is saved as "1".
        this.editor.putString("courseId", String.valueOf(which + 1)).commit();
        this.main.dbInfo.setCourse(String.valueOf(which + 1));
        this.main.app.setDbInfo(this.main.dbInfo);
        this.main.titleView.setText(this.main.getString(R.string.act_name_main) + " - " + this.main.dbInfo.CourseName);
        dialog.dismiss();
    }
}
