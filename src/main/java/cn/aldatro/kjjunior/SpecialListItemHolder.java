/*
 * Caches the four views of one paper-list row so SpecialListAdapter can refill a recycled row
 * without looking them up again.
 */
package cn.aldatro.kjjunior;

import android.widget.ImageView;
import android.widget.TextView;

final class SpecialListItemHolder {
    final SpecialListAdapter adapter;
    TextView dateText;
    ImageView icon;
    TextView scoreText;
    TextView timeText;

    SpecialListItemHolder(SpecialListAdapter adapter) {
        this.adapter = adapter;
    }
}
