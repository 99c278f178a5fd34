package cn.aldatro.kjjunior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

//列表适配器
final class TrainForgetListAdapter extends BaseAdapter {
	final ActivityTrainForget activity;
	private Context context;
	private List items;
    private LayoutInflater inflater; 

    public TrainForgetListAdapter(ActivityTrainForget activity, Context context) {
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
        TrainForgetListHolder localTrainForgetListHolder;
        if (paramView == null) {
        	 paramView = inflater.inflate(R.layout.item_chapater_list, null);
        	 localTrainForgetListHolder = new TrainForgetListHolder(this, (byte)0);
        	 localTrainForgetListHolder.titleView = ((TextView)paramView.findViewById(R.id.itemTitle));
            localTrainForgetListHolder.detailView = ((TextView)paramView.findViewById(R.id.itemDetail));
            paramView.setTag(localTrainForgetListHolder);
        }
        else {
        	localTrainForgetListHolder = (TrainForgetListHolder) paramView.getTag();
        }
        TrainForgetListItem trainForgetListItem = (TrainForgetListItem)this.items.get(position);
        if (trainForgetListItem != null) {
        	localTrainForgetListHolder.titleView.setText(trainForgetListItem.title);
        	localTrainForgetListHolder.detailView.setText(trainForgetListItem.detail);
        	if (trainForgetListItem.highlighted)
        		localTrainForgetListHolder.detailView.setBackgroundResource(R.drawable.chapter_item_checked);
        	else { 
        		localTrainForgetListHolder.detailView.setBackgroundDrawable(null);
        	}
        }
        return paramView;
    }
    
    public final void setList(List paramList) {
        this.items = paramList;
        this.inflater = ((LayoutInflater)this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE));
    }
}
