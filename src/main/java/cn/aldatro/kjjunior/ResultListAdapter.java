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

    public ResultListAdapter(ActivityTrainTest activity1, Context context1) {
        this.activity = activity1;
        context = context1;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int i) {
        return this.items.get(i);
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        ResultViewHolder resultviewholder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_test_list, null);
            resultviewholder = new ResultViewHolder(this, (byte) 0);
            resultviewholder.scoreView = (TextView) view.findViewById(R.id.txtScore);
            resultviewholder.dateView = (TextView) view.findViewById(R.id.txtWhen);
            resultviewholder.usedTimeView = (TextView) view.findViewById(R.id.txtUsed);
            resultviewholder.iconView = (ImageView) view.findViewById(R.id.imgPass);
            view.setTag(resultviewholder);
        } else {
            resultviewholder = (ResultViewHolder) view.getTag();
        }
        PaperRecord paper_record = (PaperRecord) getItem(i);
        if (paper_record.submit > 0) {
            resultviewholder.scoreView.setText("得分：" + paper_record.score);
            resultviewholder.usedTimeView.setText("用时："
                    + ZLFUtils.convertIntegerToDateString(paper_record.timeUsed));
            resultviewholder.dateView.setText("时间：" + paper_record.dateSubmit);
            if (paper_record.score >= paper_record.scorePass) {
                resultviewholder.iconView.setImageResource(R.drawable.sys_uright);
            } else {
                resultviewholder.iconView.setImageResource(R.drawable.sys_uwrong);
            }
        } else {
            resultviewholder.scoreView.setText("得分：???");
            resultviewholder.usedTimeView.setText("用时：未完成");
            resultviewholder.dateView.setText("时间：" + paper_record.dateCreate);
            resultviewholder.iconView.setImageDrawable(null);
        }
        return view;
    }

    public final void setList(List list) {
        items = list;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
