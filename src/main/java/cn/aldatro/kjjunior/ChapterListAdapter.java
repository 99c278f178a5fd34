/*
 * Binds a list of ChapterListItem objects to list rows, reusing row views through a
 * ChapterListViewHolder kept as each row's tag. setList supplies the items and fetches the
 * LayoutInflater. It must therefore run before the list view asks for a count or a row, because
 * getCount, getItem and getView all use those fields.
 */
package cn.aldatro.kjjunior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

final class ChapterListAdapter
extends BaseAdapter {
    final ActivityTrainChapter activity;
    private Context context;
    private LayoutInflater inflater;
    private List items;

    public ChapterListAdapter(ActivityTrainChapter activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ChapterListViewHolder holder;
        // A null convertView means no recycled row is available. The layout is inflated, and both
        // text views are looked up once and kept in the holder tag, so later reuse skips
        // findViewById.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_chapater_list, null);
            holder = new ChapterListViewHolder(this);
            holder.titleView = (TextView)convertView.findViewById(R.id.itemTitle);
            holder.statusView = (TextView)convertView.findViewById(R.id.itemDetail);
            convertView.setTag(holder);
        } else {
            holder = (ChapterListViewHolder)convertView.getTag();
        }
        ChapterListItem item = (ChapterListItem)this.items.get(position);
        if (item != null) {
            holder.titleView.setText(item.title);
            holder.statusView.setText(item.summary);
            // A positive trainOver replaces the summary just set with a fixed status text. Zero or
            // a negative value keeps the summary.
            if (item.trainOver > 0) {
                holder.statusView.setText("\u5df2\u5b8c\u6210");
            }
            // The else branch clears the background because a recycled row may still carry the
            // highlight from an earlier item.
            if (item.highlighted) {
                holder.statusView.setBackgroundResource(R.drawable.chapter_item_checked);
            } else {
                holder.statusView.setBackgroundDrawable(null);
            }
        }
        return convertView;
    }

    public final void setList(List list) {
        this.items = list;
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
