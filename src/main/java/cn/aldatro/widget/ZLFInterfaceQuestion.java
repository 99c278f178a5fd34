package cn.aldatro.widget;

/**
 * execUpdateStatic takes zero or more strings as varargs.
 */
public interface ZLFInterfaceQuestion {
	/**
	 * 执行删除错误记录
	 */
	public void execDeleteError();
	
	/**
	 * 执行更新操作
	 * @param sqls
	 */
	public void execUpdateStatic(String... sqls);
	
	/**
	 * 显示下一道题
	 */
	public void showNextQuestion();
	
	/**
	 * 显示上一道题
	 */
	public void showPrevQuestion();
}
