/*
 * Carries a document's identifiers, reading position and file locations, plus two parameterised
 * SQL strings for the docs table.
 */
package cn.aldatro.common;

/**
 * ==========================================================================
 * 类  名 :  ZLFDbInfoDoc
 * 功  能 :  文件信息
 * ==========================================================================
 *
 */
public class ZLFDbInfoDoc {
	// 文件id
	public int DocId = 0;
	// 分组id
	public int Gid = 0;
	// 分组下id
	public int Cid = 0;
    // 比例，主要专用于网页:100%,101%,99%
	public int Scale = 0;
	// 纵向滑动位置
	public int ScrollY = 0;
	// 百分比
	public double Percent = 0.0;
	// 原标题
	public String TitleFull = "";
	// 标题(带序号)
	public String Title = "";
	// 格式(pdf,swf...)
	public String Type = "html";
	// 全路径
	public String PathFull = "";
	// 本地路径
	public String PathLocal = "";
	// Sd卡路径
	public String PathSdCard = "";
	// 网络路径
	public String PathUrl = "";
	// Zip文件名
	public String ZipName = "";
	// 文件版本
	public int DocVer = 1;

	public static String getSqlForExpendList() {
		StringBuilder s_sql = new StringBuilder();
		// One placeholder, bound to the course id.
		s_sql.append("SELECT id,guid,group_id,child_id,scale,scrolly,percent,titlefull,title,pathfull,pathsdcard,pathurl,zipname,ver FROM docs WHERE course_id=?;");
		return s_sql.toString();
	}

	public static String getSqlForUpdatePercent() {
		StringBuilder s_sql = new StringBuilder();
		// Bind order is scale, scrolly, percent, then the row id; sync is set to 1.
		s_sql.append("UPDATE docs SET sync=1,scale=?,scrolly=?,percent=? WHERE id=?;");
		return s_sql.toString();
	}
}
