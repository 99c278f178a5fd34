package cn.aldatro.kjjunior;

import android.widget.TextView;

final class QuestionListViewHolder
{
    final QuestionListAdapter adapter;
    TextView statusView;
    TextView titleView;

    private QuestionListViewHolder(QuestionListAdapter adapter)
    {
        this.adapter = adapter;
    }

    QuestionListViewHolder(QuestionListAdapter adapter, byte ignored)
    {
        this(adapter);
    }
}
