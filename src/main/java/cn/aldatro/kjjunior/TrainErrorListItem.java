/*
 * Holds one row's title and detail text. highlighted starts false; when true, the adapter gives
 * the detail a checked background.
 */
package cn.aldatro.kjjunior;

final class TrainErrorListItem {
	final ActivityTrainError activity;
	String title;
	String detail;
	boolean highlighted;

	public TrainErrorListItem(ActivityTrainError activity, String title,
			String detail) {
		this.activity = activity;
		this.title = title;
		this.detail = detail;
		this.highlighted = false;
	}
}
