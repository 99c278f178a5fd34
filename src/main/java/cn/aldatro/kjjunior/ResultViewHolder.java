/*
 * Caches the four child views of one result row so ResultListAdapter can refill a recycled row
 * without calling findViewById again.
 */
package cn.aldatro.kjjunior;

import android.widget.ImageView;
import android.widget.TextView;

final class ResultViewHolder {

    final ResultListAdapter adapter;
    ImageView iconView;
    TextView scoreView;
    TextView usedTimeView;
    TextView dateView;

    ResultViewHolder(ResultListAdapter adapter) {
        this.adapter = adapter;
    }

}
