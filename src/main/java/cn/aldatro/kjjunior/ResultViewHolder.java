package cn.aldatro.kjjunior;

import android.widget.ImageView;
import android.widget.TextView;

final class ResultViewHolder {

    final ResultListAdapter adapter;
    ImageView iconView;
    TextView scoreView;
    TextView usedTimeView;
    TextView dateView;

    private ResultViewHolder(ResultListAdapter resultlistadapter) {
        this.adapter = resultlistadapter;
    }

    ResultViewHolder(ResultListAdapter resultlistadapter, byte unused) {
        this(resultlistadapter);
    }

}
