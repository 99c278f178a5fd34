/*
 * Holds one row's title and detail text. highlighted starts false; when true, the adapter puts a
 * checked background behind the detail.
 */
package cn.aldatro.kjjunior;

final class TrainForgetListItem {
	final ActivityTrainForget activity;
	String title;
	String detail;
	boolean highlighted;

	public TrainForgetListItem(ActivityTrainForget activity, String title,
			String detail) {
		this.activity = activity;
		this.title = title;
		this.detail = detail;
		this.highlighted = false;
	}
}
