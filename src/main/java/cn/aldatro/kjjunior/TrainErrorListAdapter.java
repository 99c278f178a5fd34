package cn.aldatro.kjjunior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

// 列表适配器
final class TrainErrorListAdapter extends BaseAdapter {
	final ActivityTrainError activity;
	private Context context;
	private List items;
    private LayoutInflater inflater; 

    public TrainErrorListAdapter(ActivityTrainError activity, Context context) {
        this.activity = activity;
        this.context = context;        
    }
    
    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        return paramInt;
    }
    
    public final View getView(int position, View paramView, ViewGroup paramViewGroup) {
        TrainErrorListHolder localTrainErrorListHolder;
        if (paramView == null) {
        	 paramView = inflater.inflate(R.layout.item_chapater_list, null);
        	 localTrainErrorListHolder = new TrainErrorListHolder(this, (byte)0);
        	 localTrainErrorListHolder.titleView = ((TextView)paramView.findViewById(R.id.itemTitle));
            localTrainErrorListHolder.detailView = ((TextView)paramView.findViewById(R.id.itemDetail));
            paramView.setTag(localTrainErrorListHolder);
        }
        else {
        	localTrainErrorListHolder = (TrainErrorListHolder) paramView.getTag();
        }
        TrainErrorListItem trainErrorListItem = (TrainErrorListItem)this.items.get(position);
        if (trainErrorListItem != null) {
        	localTrainErrorListHolder.titleView.setText(trainErrorListItem.title);
        	localTrainErrorListHolder.detailView.setText(trainErrorListItem.detail);
        	if (trainErrorListItem.highlighted)
        		localTrainErrorListHolder.detailView.setBackgroundResource(R.drawable.chapter_item_checked);
        	else { 
        		localTrainErrorListHolder.detailView.setBackgroundDrawable(null);
        	}
        }
        return paramView;
    }
    
    public final void setList(List paramList) {
        this.items = paramList;
        this.inflater = ((LayoutInflater)this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE));
    }
}
