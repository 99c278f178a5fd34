package cn.aldatro.common;

/**
 * 练习模式
 */
public enum ZLFEnumTrainMode {
	/**
	 * Reordering these changes each constant's ordinal().
	 */
	Chapter,/*顺序*/Order,Random,/*随机*/Custom,Error,Test,Forget,Favorite,Special/*特征*/,Search/*题目搜索*/;
}
