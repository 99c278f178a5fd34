package cn.aldatro.kjjunior;

import android.widget.TextView;

final class TrainErrorListHolder
{
  TextView detailView;
  TextView titleView;
  final TrainErrorListAdapter adapter;

  private TrainErrorListHolder(TrainErrorListAdapter paramTrainErrorListAdapter)
  {
      this.adapter = paramTrainErrorListAdapter;
  }
  
  TrainErrorListHolder(TrainErrorListAdapter paramTrainErrorListAdapter, byte paramByte){
      this(paramTrainErrorListAdapter);
  }
}
