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
    private LayoutInflater vi;

    public SpecialListAdapter(ActivityTrainSpecial activityTrainSpecial, Context context) {
        this.activity = activityTrainSpecial;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.list.size();
    }

    @Override
    public final Object getItem(int arg0) {
        return this.list.get(arg0);
    }

    @Override
    public final long getItemId(int arg0) {
        return (long) arg0;
    }

    @Override
    public final View getView(int arg0, View arg1, ViewGroup arg2) {
        SpecialListItemHolder holder;
        if (arg1 == null) {
            arg1 = this.vi.inflate(R.layout.item_test_list, null);
            holder = new SpecialListItemHolder(this, (byte) 0);
            holder.scoreText = (TextView) arg1.findViewById(R.id.txtScore);
            holder.dateText = (TextView) arg1.findViewById(R.id.txtWhen);
            holder.timeText = (TextView) arg1.findViewById(R.id.txtUsed);
            holder.icon = (ImageView) arg1.findViewById(R.id.imgPass);
            arg1.setTag(holder);
        } else {
            holder = (SpecialListItemHolder) arg1.getTag();
        }
        Object item = getItem(arg0);
        SpecialRecord record = (SpecialRecord) item;
        if (record.submit > 0) {
            holder.scoreText.setText("得分：" + String.valueOf(record.score));
            holder.timeText.setText("用时：" + ZLFUtils.convertIntegerToDateString(record.timeUsed));
            holder.dateText.setText("名称：" + record.dateCreate);
            if (record.score >= record.scorePass) {
                holder.icon.setImageResource(2130837661);
            } else {
                holder.icon.setImageResource(2130837662);
            }
        } else {
            holder.scoreText.setText("得分：");
            holder.timeText.setText("用时：");
            holder.dateText.setText("名称：" + record.dateCreate);
            holder.icon.setImageDrawable(null);
        }
        return arg1;
    }

    public final void setList(List arg2) {
        this.list = arg2;
        this.vi = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
