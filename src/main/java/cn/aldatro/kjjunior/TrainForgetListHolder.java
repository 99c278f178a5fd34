package cn.aldatro.kjjunior;

import android.widget.TextView;

final class TrainForgetListHolder
{
  TextView detailView;
  TextView titleView;
  final TrainForgetListAdapter adapter;

  private TrainForgetListHolder(TrainForgetListAdapter paramTrainForgetListAdapter)
  {
      this.adapter = paramTrainForgetListAdapter;
  }
  
  TrainForgetListHolder(TrainForgetListAdapter paramTrainForgetListAdapter, byte paramByte){
      this(paramTrainForgetListAdapter);
  }
}
