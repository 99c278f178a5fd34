/*
 * Pairs a label string resource id with an icon drawable id; the constructor takes text first,
 * then icon.
 */
package cn.aldatro.widget;

/**
 * GridItem实体类
 */
public class GridItem {
	private int icon;
	private int text;

	public GridItem(int text, int icon) {
		this.icon = icon;
		this.text = text;
	}

	/**
	 * 获取图像id
	 */
	public int getIcon() {
		return icon;
	}

	/**
	 * 获取文字id
	 */
	public int getText() {
		return text;
	}
}
