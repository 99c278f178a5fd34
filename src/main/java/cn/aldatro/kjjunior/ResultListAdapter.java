/*
 * Supplies past test papers to a list view, drawing each PaperRecord as a row with score, time
 * used, date and a pass or fail icon. Rows are recycled through a ResultViewHolder kept in each
 * row's tag. setList must run before the list is shown, because getCount, getItem and getView read
 * the records and the inflater that it sets.
 */
package cn.aldatro.kjjunior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldatro.kjjunior.R;

import cn.aldatro.utils.ZLFUtils;

import java.util.List;

final class ResultListAdapter extends BaseAdapter {

    final ActivityTrainTest activity;
    private List items;
    private LayoutInflater inflater;
    private Context context;

    public ResultListAdapter(ActivityTrainTest activity, Context context) {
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
        // The position is used as the id, so ids follow list order rather than the record.
        return (long) position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder filled. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_test_list, null);
            holder = new ResultViewHolder(this);
            holder.scoreView = (TextView) convertView.findViewById(R.id.txtScore);
            holder.dateView = (TextView) convertView.findViewById(R.id.txtWhen);
            holder.usedTimeView = (TextView) convertView.findViewById(R.id.txtUsed);
            holder.iconView = (ImageView) convertView.findViewById(R.id.imgPass);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }
        PaperRecord record = (PaperRecord) getItem(position);
        // Unsubmitted papers have no final score, so they show placeholders and the creation date
        // instead of the submission date.
        if (record.submit > 0) {
            holder.scoreView.setText("得分：" + record.score);
            holder.usedTimeView.setText("用时："
                    + ZLFUtils.convertIntegerToDateString(record.timeUsed));
            holder.dateView.setText("时间：" + record.dateSubmit);
            // Reaching the pass mark counts as a pass: score 60.0 with scorePass 60.0 shows the
            // right icon.
            if (record.score >= record.scorePass) {
                holder.iconView.setImageResource(R.drawable.sys_uright);
            } else {
                holder.iconView.setImageResource(R.drawable.sys_uwrong);
            }
        } else {
            holder.scoreView.setText("得分：???");
            holder.usedTimeView.setText("用时：未完成");
            holder.dateView.setText("时间：" + record.dateCreate);
            // Cleared so a recycled row does not keep a pass or fail icon from an earlier record.
            holder.iconView.setImageDrawable(null);
        }
        return convertView;
    }

    public final void setList(List list) {
        items = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
