/*
 * Holds one row of the course table and builds the SQL that reads, updates and resets it, plus a
 * query on the type table. The fields follow the column order of the course SELECT. The reset
 * statement copies the _sys or _user text columns back into the working datatest, datatype and
 * datachapter columns. convertDataToDoubleArray splits such delimited text into a table.
 */
package cn.aldatro.common;

public class ZLFDbInfoCourse {
	public int TheId;
	// GUID
	public int Guid;
	// 课程代号
	public int CourseId;
	// 课程名称
	public String CourseName;
	// 课程试题数量
	public int CourseQuestionCount;
	// 课程类别数量
	public int CourseTypeCount;
	// 课程类别编号列表
	public String CourseTypeList;
	// 课程章节数量
	public int CourseChapterCount;
	// 课程章节编号列表
	public String CourseChapterList;
	// 特殊章节
	public int SpecialChapter;
	// 编号排序标示
	public int QuestionFlag;
	// 章节排序标示
	public int ChapterFlag;
	// 章节的可录入最大编号
	public String DataMaxChapter;
	// 类别的可录入最大编号
	public String DataMaxType;
	// 试题列表(流水号,编号)
	public String DataTest;
	// 类别列表(编号,流水号)
	public String DataType;
	// 章节列表(编号,流水号)
	public String DataChapter;
	// 次时数据
	public String DataTestSys;
	public String DataTypeSys;
	public String DataChapterSys;
	public String DataTestUser;
	public String DataTypeUser;
	public String DataChapterUser;

	/**
	 * 按课程代号查询课程的SQL
	 * @param courseId 课程代号
	 */
	public static final String getSqlStructCourse(int courseId) {
		StringBuilder s_sql = new StringBuilder();
		s_sql.append("SELECT id,guid,course_id,course_name,course_question_count,course_type_count,course_type_list,course_chapter_count,course_chapter_list,special_chapter,question_flag,chapter_flag,datamax_chapter,datamax_type,datatest,datatype,datachapter,datatest_sys,datatype_sys,datachapter_sys,datatest_user,datatype_user,datachapter_user  FROM course WHERE course_id=");
		// courseId is appended as an int, so the WHERE clause compares against a number.
		s_sql.append(courseId).append(" LIMIT 1;");
		return  s_sql.toString();
	}

	public final String getSqlStructCourseUpdate(int courseId) {
		StringBuilder s_sql = new StringBuilder();
		// Writes this object's three working text fields and marks the row with sync=1.
		s_sql.append("UPDATE course SET sync=1");
		s_sql.append(",datatest='").append(DataTest).append("'");
		s_sql.append(",datatype='").append(DataType).append("'");
		s_sql.append(",datachapter='").append(DataChapter).append("'");
		s_sql.append(" WHERE course_id=").append(courseId);
		return  s_sql.toString();
	}

	public final static String getSqlStructCourseReset(int courseId, int restoreSource) {
		StringBuilder s_sql = new StringBuilder();
		// restoreSource above 1 restores from the _sys columns, and 1 or less from the _user
		// columns. A courseId of 0 or below drops the WHERE and resets every course; e.g. (5, 2)
		// copies the _sys columns for course 5 only.
		if (restoreSource > 1) {
			s_sql.append("UPDATE course SET sync=1, datatest=datatest_sys, datatype=datatype_sys, datachapter=datachapter_sys ");
		} else {
			s_sql.append("UPDATE course SET sync=1, datatest=datatest_user, datatype=datatype_user, datachapter=datachapter_user ");
		}
		if(courseId>0){
			s_sql.append(" WHERE course_id=").append(courseId);
		}
		return  s_sql.toString();
	}

	public static final String getSqlStructType(String typeIdList) {
		StringBuilder s_sql = new StringBuilder();
		s_sql.append("SELECT id,type_id,type_name FROM type");

		// A null or empty list selects every type; otherwise typeIdList goes verbatim into IN
		// (...), e.g. "3,7" gives WHERE type_id IN (3,7).
		if(typeIdList == null || typeIdList.equalsIgnoreCase("")){
			s_sql.append(";");
		}else{
			s_sql.append(" WHERE type_id IN (").append(typeIdList).append(");");
		}
		return s_sql.toString();
	}

	/**
	 * 转换数据为两维数组(列数以第一行为准)
	 * @param srcData
	 * @param rowSplit
	 * @param colSplit
	 * @return
	 */
	public static final String[][] convertDataToDoubleArray(String srcData, String rowSplit, String colSplit){
		int intLength	= 0;
		int intY		= 0;
		int intX		= 0;
		int intCols		= 0;
		String[][] s_table;
		String[] s_rowDatas,s_subDatas;
		// 数据检查
		if(srcData == null || srcData.length() < 4 || !srcData.contains(rowSplit) || !srcData.contains(colSplit)) return null;
		// 截取
		s_rowDatas = srcData.split(rowSplit);
		intLength = s_rowDatas.length;
		// The first row fixes the column count, and later rows are padded with "" or cut to fit.
		// e.g. "1,a;2,b;3" with ";" and "," gives 3 rows of 2: [1,a], [2,b], [3,""].
		s_subDatas = s_rowDatas[0].split(colSplit);
		intCols = s_subDatas.length;
		s_table = new String[intLength][intCols];
		for(intY = 0; intY < intLength; intY++){
			s_subDatas = s_rowDatas[intY].split(colSplit);
			for(intX = 0; intX < intCols; intX++){
				// 列数少于首行的行，缺少的列为空串
				s_table[intY][intX] = intX < s_subDatas.length ? s_subDatas[intX] : "";
			}
		}
		return s_table;
	}
}
