/*
 * Supplies rows for the special-practice paper list, each showing one SpecialRecord's score, time
 * used, name and a pass or fail icon. The list and the layout inflater are both assigned in
 * setList, so it must run before the list view asks for a count or a row. Recycled rows are
 * refilled through a SpecialListItemHolder kept in the view's tag.
 */
package cn.aldatro.kjjunior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldatro.utils.ZLFUtils;

import cn.aldatro.kjjunior.R;

import java.util.List;

final class SpecialListAdapter extends BaseAdapter {
    private Context context;
    private List list;
    final ActivityTrainSpecial activity;
    private LayoutInflater inflater;

    public SpecialListAdapter(ActivityTrainSpecial activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.list.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as the item id.
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SpecialListItemHolder holder;
        // A new row is inflated and its four views are looked up once; recycled rows get them back
        // from the tag instead.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_test_list, null);
            holder = new SpecialListItemHolder(this);
            holder.scoreText = (TextView) convertView.findViewById(R.id.txtScore);
            holder.dateText = (TextView) convertView.findViewById(R.id.txtWhen);
            holder.timeText = (TextView) convertView.findViewById(R.id.txtUsed);
            holder.icon = (ImageView) convertView.findViewById(R.id.imgPass);
            convertView.setTag(holder);
        } else {
            holder = (SpecialListItemHolder) convertView.getTag();
        }
        Object item = getItem(position);
        // Every list element must be a SpecialRecord, or this cast fails.
        SpecialRecord record = (SpecialRecord) item;
        // A submit value above zero marks a submitted paper; other papers show only the name, with
        // blank score and time and no icon.
        if (record.submit > 0) {
            holder.scoreText.setText("得分：" + String.valueOf(record.score));
            holder.timeText.setText("用时：" + ZLFUtils.convertIntegerToDateString(record.timeUsed));
            holder.dateText.setText("名称：" + record.dateCreate);
            // A paper passes when score reaches scorePass or more: with scorePass 60, a score of
            // 60 gets the right-mark icon.
            if (record.score >= record.scorePass) {
                holder.icon.setImageResource(R.drawable.sys_uright);
            } else {
                holder.icon.setImageResource(R.drawable.sys_uwrong);
            }
        } else {
            holder.scoreText.setText("得分：");
            holder.timeText.setText("用时：");
            holder.dateText.setText("名称：" + record.dateCreate);
            // Clearing the icon matters for recycled rows, which may still show the previous
            // record's icon.
            holder.icon.setImageDrawable(null);
        }
        return convertView;
    }

    public final void setList(List list) {
        this.list = list;
        // The inflater is fetched from the stored context each time a list is set.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
