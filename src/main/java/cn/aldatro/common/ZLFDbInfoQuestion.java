/*
 * Holds one question's content, its per-user statistics and its paper state as public mutable
 * fields, and offers static helpers that drop one element from an array or build SQL strings. The
 * SELECT builders take table names as arguments and leave ? placeholders for the caller to bind.
 * The UPDATE builders always set sync=1 first, then append caller-supplied assignment fragments,
 * and key the row by id or question_id. None of the static methods read instance fields or touch a
 * database; they only return new strings or arrays.
 */
package cn.aldatro.common;

public class ZLFDbInfoQuestion {
	
	public boolean SingleChoice = true;//是否单选题(用单选按钮而非复选框)
	public int QuestionId = 0 ;//试题ID
	public int Guid = 0 ; //代理键
	public int ChapterId = 0;
	public int PartId = 0;
	public int Groupid = 0;
	public int QuestionType = 0;
	public int QuestionSelect = 1;
	public int OptionCount = 0;
	
	public String QuestionInfo = "";
	public String QuestionContent = "";
	public int QuestionPicture = -1;
	public String OptionA = "";
	public String OptionB = "";
	public String OptionC = "";
	public String OptionD = "";
	public String OptionE = "";
	public String OptionF = "";
	public String QuestionAnswer = "";
	public double QuestionScore = 0;
	public String QuestionNote = "";
	public int QuestionLevel = 0;
	public int QuestionVer = 0;
	public int QuestionUrl = 0;
	
	public String StaticFirstAnswer = "";
	public int StaticFirstRightOrWrong = 0;
	public int StaticFavorite = 0;
	public int StaticNeedOk = 0;
	public int StaticForgetStep = 0;
	public int StaticForgetStop = 0;
	public String StaticForgetNextTime = "";
	public int StaticTotal = 0;
	public int StaticRight = 0;
	public int StaticWrong = 0;
	public double StaticPercent = 0;
	public String StaticNoteMy = "";
	
	public int PaperId = 0;
	public int PaperFlag = 0;
	public String PaperAnswerMy = "";
	
	public int Pid;
	
	/************************************方法*********************************************/
	
	//删除整数数组中的某一项(只剩一项时返回null)
	public static final int[] removeIntegerItemByIndex(int[] itemValue, int removeIdx) {
		// The result stays null when the input is null or has exactly one element. Otherwise a new
		// array one element shorter is built and the input array is left unchanged.
		int[] resultValue = null;
		if(itemValue != null){
			int count = itemValue.length - 1;
			if(count != 0){
				resultValue = new int[count];
				for(int i = 0; i < count; i++){
					// Elements before removeIdx keep their positions and later ones shift left by
					// one. For example, {10,20,30} with removeIdx 1 gives {10,30}, and removeIdx
					// 2, the last index, copies 10 and 20.
					if (i < removeIdx) {
						resultValue[i] = itemValue[i];
					} else {
						resultValue[i] = itemValue[i+1];
					}
				}
			}
		}
		return resultValue;
	}
	
	//删除字符数组中的某一项(只剩一项时返回null)
	public static final String[] removeStringItemByIndex(String[] itemValue, int removeIdx) {
		// Follows the same copy rule as removeIntegerItemByIndex, but on String elements; only the
		// references are copied into the new array.
		String[] resultValue = null;
		if(itemValue != null){
			int count = itemValue.length - 1;
			if(count != 0){
				resultValue = new String[count];
				for(int i = 0; i < count; i++){
					if (i < removeIdx) {
						resultValue[i] = itemValue[i];
					} else {
						resultValue[i] = itemValue[i+1];
					}
				}
			}
		}
		return resultValue;
	}
	
	//==============================
	
	//取得章节列表SQL
	public static final String getSqlChapterQueryList(){
		// Selects from the fixed chapter table with one ? placeholder, the course id. The append
		// order fixes each column's position in the result, for example chapter_name at 3 and
		// train_over at 8.
		StringBuilder sbSqlSelect = new StringBuilder();
		sbSqlSelect.append("SELECT ");
		sbSqlSelect.append("id,");
		sbSqlSelect.append("guid,");
		sbSqlSelect.append("chapter_id,");
		sbSqlSelect.append("chapter_name,");
		sbSqlSelect.append("chapter_begin,");
		sbSqlSelect.append("chapter_end,");
		sbSqlSelect.append("question_count,");
		sbSqlSelect.append("question_flag,");
		sbSqlSelect.append("train_over ");
		sbSqlSelect.append("FROM chapter ");
		sbSqlSelect.append("WHERE course_id=?;");
		return sbSqlSelect.toString();
	}
	
	//取得章节信息表更新SQL
	public static final String getSqlChapterUpdate(String tableName,int id,String...columns) {
		// Always sets sync=1 first, then appends each vararg verbatim after a comma, so each
		// vararg must be a complete assignment. For example, chapter, 7 and "train_over=1" give
		// UPDATE chapter SET sync=1,train_over=1 WHERE id=7, while passing no varargs sets only
		// sync. Unlike the SELECT builders, the statement has no trailing semicolon.
		StringBuilder sbSqlUpdate = new StringBuilder();
		sbSqlUpdate.append("UPDATE ");
		sbSqlUpdate.append(tableName).append(" ");
		sbSqlUpdate.append("SET sync=1");
		for (String column : columns) {
			sbSqlUpdate.append(",").append(column);
		}

		sbSqlUpdate.append(" WHERE id=").append(id);
		return sbSqlUpdate.toString();
	}	

	//取得通用表更新SQL(按id)
	public static final String getSqlCommonUpdate(String tableName,int id,String...columns) {
		// Builds exactly the same string as getSqlChapterUpdate for the same arguments.
		StringBuilder sbSqlUpdate = new StringBuilder();
		sbSqlUpdate.append("UPDATE ");
		sbSqlUpdate.append(tableName).append(" ");
		sbSqlUpdate.append("SET sync=1");
		for (String column : columns) {
			sbSqlUpdate.append(",").append(column);
		}

		sbSqlUpdate.append(" WHERE id=").append(id);
		return sbSqlUpdate.toString();
	}	

	
	//取得回答错误问题列表SQL
	public static final String getSqlErrorQuestionIdList(String tableQuestion){
		// Selects the question ids of rows whose needok is above zero within one chapter; the
		// single ? is the chapter id.
		StringBuilder sbSqlSelect = new StringBuilder();
		sbSqlSelect.append("SELECT ");
		sbSqlSelect.append("question_id ");
		sbSqlSelect.append("FROM ");
		sbSqlSelect.append(tableQuestion).append(" ");
		sbSqlSelect.append("WHERE needok>0 ");
		sbSqlSelect.append("AND chapter_id=?;");
		return sbSqlSelect.toString();
	}
	
	//取得答错的统计列表SQL
	public static final String getSqlErrorStaticList(String tableStatic){
		// For each chapter of one course, counts the statistics rows with needok above zero,
		// ordered by chapter_id. The inner join leaves out chapters that have no such rows. The ?
		// is the course id and the count is column 4.
		StringBuilder sbSqlSelect = new StringBuilder();
		sbSqlSelect.append("SELECT ");
		sbSqlSelect.append("c.id,");
		sbSqlSelect.append("c.guid,");
		sbSqlSelect.append("c.chapter_id,");
		sbSqlSelect.append("c.chapter_name,");
		sbSqlSelect.append("count(question_id) ");
		sbSqlSelect.append("FROM chapter c JOIN ").append(tableStatic).append(" s ");
		sbSqlSelect.append("ON c.chapter_id=s.chapter_id ");
		sbSqlSelect.append("WHERE c.course_id=? ");
		sbSqlSelect.append("AND s.needok>0 ");
		sbSqlSelect.append("GROUP BY c.chapter_id ");
		sbSqlSelect.append("ORDER BY c.chapter_id;");
		return sbSqlSelect.toString();
	}
	
	//取得收藏问题列表SQL
	public static final String getSqlFavoriteQuestionIdList(String tableQuestion){
		// Has the same shape as getSqlErrorQuestionIdList but filters on favorite=1.
		StringBuilder sbSqlSelect = new StringBuilder();
		sbSqlSelect.append("SELECT ");
		sbSqlSelect.append("question_id ");
		sbSqlSelect.append("FROM ");
		sbSqlSelect.append(tableQuestion).append(" ");
		sbSqlSelect.append("WHERE favorite=1 ");
		sbSqlSelect.append("AND chapter_id=?;");
		return sbSqlSelect.toString();
	}
	
	//取得收藏的统计列表SQL
	public static final String getSqlFavoriteStaticList(String tableStatic){
		// Groups the same way as getSqlErrorStaticList but counts rows with favorite=1 instead.
		StringBuilder sbSqlSelect = new StringBuilder();
		sbSqlSelect.append("SELECT ");
		sbSqlSelect.append("c.id,");
		sbSqlSelect.append("c.guid,");
		sbSqlSelect.append("c.chapter_id,");
		sbSqlSelect.append("c.chapter_name,");
		sbSqlSelect.append("count(question_id) ");
		sbSqlSelect.append("FROM chapter c JOIN ").append(tableStatic).append(" s ");
		sbSqlSelect.append("ON c.chapter_id=s.chapter_id ");
		sbSqlSelect.append("WHERE c.course_id=? ");
		sbSqlSelect.append("AND s.favorite=1 ");
		sbSqlSelect.append("GROUP BY c.chapter_id ");
		sbSqlSelect.append("ORDER BY c.chapter_id;");
		return sbSqlSelect.toString();
	}
	
	//取得问题的所有项(按ID)SQL
	public static final String getSqlQuestionDataById(String tableQuestion,String tableStatic){
		// Returns 32 columns whose positions are fixed by the append order, for example
		// question_id at 0, question_answer at 15, first_answer at 20 and question_notemy at 31.
		// Columns without a q. prefix are resolved by name across both joined tables. The single ?
		// is the question id.
		StringBuilder sbSqlSelect = new StringBuilder();
		sbSqlSelect.append("SELECT ");
		sbSqlSelect.append("q.question_id,");
		sbSqlSelect.append("q.guid,");
		sbSqlSelect.append("q.chapter_id,");
		sbSqlSelect.append("q.question_type,");
		sbSqlSelect.append("radio,");
		sbSqlSelect.append("option_count,");
		sbSqlSelect.append("question_info,");
		sbSqlSelect.append("question_content,");
		sbSqlSelect.append("question_image,");
		sbSqlSelect.append("option_a,");
		sbSqlSelect.append("option_b,");
		sbSqlSelect.append("option_c,");
		sbSqlSelect.append("option_d,");
		sbSqlSelect.append("option_e,");
		sbSqlSelect.append("option_f,");
		sbSqlSelect.append("question_answer,");
		sbSqlSelect.append("question_note,");
		sbSqlSelect.append("question_level,");
		sbSqlSelect.append("question_score,");
		sbSqlSelect.append("question_url,");
		sbSqlSelect.append("first_answer,");
		sbSqlSelect.append("first_ok,");
		sbSqlSelect.append("favorite,");
		sbSqlSelect.append("needok,");
		sbSqlSelect.append("forget_step,");
		sbSqlSelect.append("forget_next,");
		sbSqlSelect.append("forget_stop,");
		sbSqlSelect.append("total,");
		sbSqlSelect.append("right,");
		sbSqlSelect.append("wrong,");
		sbSqlSelect.append("percent,");
		sbSqlSelect.append("question_notemy ");
		sbSqlSelect.append("FROM ").append(tableQuestion).append(" AS q,");
		sbSqlSelect.append("").append(tableStatic).append(" AS s ");
		sbSqlSelect.append("ON q.question_id=s.question_id ");
		sbSqlSelect.append("WHERE q.question_id=?;");
		return sbSqlSelect.toString();
	}
	
	//取得问题的所有项(随机1条)
	public static final String getSqlQuestionDataByRandom(String tableQuestion,String tableStatic){
		// Returns the same 32 columns in the same order as getSqlQuestionDataById but has no
		// placeholder. Rows are ordered by random() and only the first one is kept.
		StringBuilder sbSqlSelect = new StringBuilder();
		sbSqlSelect.append("SELECT ");
		sbSqlSelect.append("q.question_id,");
		sbSqlSelect.append("q.guid,");
		sbSqlSelect.append("q.chapter_id,");
		sbSqlSelect.append("q.question_type,");
		sbSqlSelect.append("radio,");
		sbSqlSelect.append("option_count,");
		sbSqlSelect.append("question_info,");
		sbSqlSelect.append("question_content,");
		sbSqlSelect.append("question_image,");
		sbSqlSelect.append("option_a,");
		sbSqlSelect.append("option_b,");
		sbSqlSelect.append("option_c,");
		sbSqlSelect.append("option_d,");
		sbSqlSelect.append("option_e,");
		sbSqlSelect.append("option_f,");
		sbSqlSelect.append("question_answer,");
		sbSqlSelect.append("question_note,");
		sbSqlSelect.append("question_level,");
		sbSqlSelect.append("question_score,");
		sbSqlSelect.append("question_url,");
		sbSqlSelect.append("first_answer,");
		sbSqlSelect.append("first_ok,");
		sbSqlSelect.append("favorite,");
		sbSqlSelect.append("needok,");
		sbSqlSelect.append("forget_step,");
		sbSqlSelect.append("forget_next,");
		sbSqlSelect.append("forget_stop,");
		sbSqlSelect.append("total,");
		sbSqlSelect.append("right,");
		sbSqlSelect.append("wrong,");
		sbSqlSelect.append("percent,");
		sbSqlSelect.append("question_notemy ");
		sbSqlSelect.append("FROM ").append(tableQuestion).append(" AS q,");
		sbSqlSelect.append("").append(tableStatic).append(" AS s ");
		sbSqlSelect.append("ON q.question_id=s.question_id ");
		sbSqlSelect.append("ORDER BY random()");
		sbSqlSelect.append(" LIMIT 1;");
		return sbSqlSelect.toString();
	}
	
	//取得试卷中问题的所有项(按课程和ID)SQL
	public static final String getSqlQuestionExamById(String tableQuestion,String tableStatic,String tablePaper){
		
		// Extends the 32-column list with p.id, p.question_myanswer and p.paper_flag at positions
		// 32 to 34, joining the paper table on question_id. The two ? placeholders are bound in
		// order: course id, then question id.
		StringBuilder sbSqlSelect = new StringBuilder();
		sbSqlSelect.append("SELECT ");
		sbSqlSelect.append("q.question_id,");
		sbSqlSelect.append("q.guid,");
		sbSqlSelect.append("q.chapter_id,");
		sbSqlSelect.append("q.question_type,");
		sbSqlSelect.append("q.radio,");
		sbSqlSelect.append("q.option_count,");
		sbSqlSelect.append("question_info,");
		sbSqlSelect.append("question_content,");
		sbSqlSelect.append("question_image,");
		sbSqlSelect.append("option_a,");
		sbSqlSelect.append("option_b,");
		sbSqlSelect.append("option_c,");
		sbSqlSelect.append("option_d,");
		sbSqlSelect.append("option_e,");
		sbSqlSelect.append("option_f,");
		sbSqlSelect.append("q.question_answer,");
		sbSqlSelect.append("q.question_note,");
		sbSqlSelect.append("q.question_level,");
		sbSqlSelect.append("q.question_score,");
		sbSqlSelect.append("q.question_url,");
		sbSqlSelect.append("s.first_answer,");
		sbSqlSelect.append("s.first_ok,");
		sbSqlSelect.append("s.favorite,");
		sbSqlSelect.append("needok,");
		sbSqlSelect.append("forget_step,");
		sbSqlSelect.append("forget_next,");
		sbSqlSelect.append("forget_stop,");
		sbSqlSelect.append("total,");
		sbSqlSelect.append("right,");
		sbSqlSelect.append("wrong,");
		sbSqlSelect.append("percent,");
		sbSqlSelect.append("question_notemy,");
		sbSqlSelect.append("p.id,");
		sbSqlSelect.append("p.question_myanswer,");
		sbSqlSelect.append("p.paper_flag ");
		sbSqlSelect.append("FROM ").append(tableQuestion).append(" AS q,");
		sbSqlSelect.append("").append(tableStatic).append(" AS s ");
		sbSqlSelect.append("ON q.question_id=s.question_id ");
		sbSqlSelect.append("JOIN ").append(tablePaper).append(" AS p ");
		sbSqlSelect.append("ON p.question_id=q.question_id");
		sbSqlSelect.append(" WHERE  p.course_id=?");
		sbSqlSelect.append(" AND q.question_id=?;");
		return sbSqlSelect.toString();
	}
	
	//取得问题统计表更新SQL
	public static final String getSqlStaticsUpdate(String tableName,int questionId,String...columns) {
		// Keys the row by question_id rather than id, but otherwise follows the same rule of
		// sync=1 plus verbatim fragments. For example, staticsa, 12 and "favorite=1" give UPDATE
		// staticsa SET sync=1,favorite=1 WHERE question_id=12.
		StringBuilder sbSqlUpdate = new StringBuilder();
		sbSqlUpdate.append("UPDATE ");
		sbSqlUpdate.append(tableName).append(" ");
		sbSqlUpdate.append("SET sync=1");
		for (String column : columns) {
			sbSqlUpdate.append(",").append(column);
		}

		sbSqlUpdate.append(" WHERE question_id=").append(questionId);
		return sbSqlUpdate.toString();
	}
	
	//取得试卷题信息表更新SQL
	public static final String getSqlTestPaperUpdate(String tableName,int id,String...columns) {
		// Builds the same string as getSqlCommonUpdate for the same arguments, keyed by id.
		StringBuilder sbSqlUpdate = new StringBuilder();
		sbSqlUpdate.append("UPDATE ");
		sbSqlUpdate.append(tableName).append(" ");
		sbSqlUpdate.append("SET sync=1");
		for (String column : columns) {
			sbSqlUpdate.append(",").append(column);
		}

		sbSqlUpdate.append(" WHERE id=").append(id);
		return sbSqlUpdate.toString();
	}	
}
