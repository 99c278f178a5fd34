/*
 * Holds a chapter row's status and title text views, plus the adapter passed in at construction.
 */
package cn.aldatro.kjjunior;

import android.widget.TextView;

final class ChapterListViewHolder
{
    final ChapterListAdapter adapter;
    TextView statusView;
    TextView titleView;

    ChapterListViewHolder(ChapterListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
