/*
 * Caches the title and detail TextViews of one list row, so a reused row skips findViewById.
 */
package cn.aldatro.kjjunior;

import android.widget.TextView;

final class TrainErrorListHolder
{
  TextView detailView;
  TextView titleView;
  final TrainErrorListAdapter adapter;

  TrainErrorListHolder(TrainErrorListAdapter adapter)
  {
      this.adapter = adapter;
  }
}
