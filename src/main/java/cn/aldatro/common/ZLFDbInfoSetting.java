/*
 * Holds table names, logged-in user details, and display and practice settings as public mutable
 * fields. initZlfDbInfoSettingDefault fills hard-coded defaults. loadZlfDbInfoSetting reads the
 * same settings from SharedPreferences, using those defaults as fallbacks. Both paths choose the
 * question table, statistics table and course name for a course id, the second through setCourse.
 */
package cn.aldatro.common;

import android.content.SharedPreferences;

public class ZLFDbInfoSetting {
	
	/****************************************变量****************************************/
	public String TablePaper = "paperuser";
	public String TableTest = "testuser";
	public String TablePaperUser = "paperuser";
	public String TableTestUser = "testuser";
	public String TablePaperSystem = "papersystem";
	public String TableTestSystem = "testsystem";
	public String TableChapter = "chapter";
	/**
	 * These have no initializer, so both stay null until initZlfDbInfoSettingDefault or setCourse
	 * runs.
	 */
	public String TableQuestion,TableStatics;
	public String TableCourse = "course";
	public String TableType = "type";
	public String TableDocs = "docs";
	public String TableSoft = "soft";
	public String TableSetting = "setting";
	
	//登录用户信息
	public String Uname; //用户名
	public String Upwd; //密码
	public int UUID; //服务器端用户识别号
	public String Umail; //邮箱
	public String Uqq; //QQ
	public String Uphone; //手机
	public String Usn; //软件序列号
	public String UexpireDate; //过期日期
	public String Uimei; //手机串号
	public String ULevel; //用户级别
	
	//系统级设置
	public int ChapterId; //当前记住的上次章节
	public int NeedOk;
	public String ChapterName; //章节名
	public int ChapterQuestionCount; //章节题数
	public int ChapterSpecial; //章节特征
	
	public String CourseName;
	public int CourseId;
	
	public int AutoNext;
	
	public int FontL,FontM,FontH;
	
	public int QuestionIdChapter;
	public int QuestionIdOrder;
	
	//用户级设置
	public boolean TestRandom; //是否模拟测试随机出题
	public boolean ModifyLevel; //是否重练时修改级别
	public boolean ShowFirst; //显示首次选项
	public boolean ShowForget; //显示遗忘提示
	public boolean ShowStatic; //显示答对错题数
	public boolean ShowNoteMy; //显示注释
	public boolean ShowTip;//显示答题正确提示对话框
	public int Theme; //主题风格
	public boolean Screen; //是否锁定屏幕
	
	public int SyncDays; //同步间隔天数
	public String SyncNextDay; //下次同步日期
	
	public boolean NeedReloadSetting = false;
	public boolean NeedReloadActivity = false;
	
	
	
	/*******************************************************************
	  * 功能方法
	 *******************************************************************/
	
	//初始化全局变量
	public void initZlfDbInfoSettingDefault(){
		// These defaults match the fallbacks in loadZlfDbInfoSetting, and the tables and name for
		// course 1 match case 1 of setCourse.
		this.CourseId = 1;
		this.AutoNext = 2;
		this.NeedOk = 3;
		this.TestRandom = false;
		this.ModifyLevel = true;
		this.TableQuestion = "questiona";
		this.TableStatics = "staticsa";
		this.CourseName = "初级经济法";
				
		this.ShowFirst = false;
		this.ShowStatic = true;
		this.ShowForget = true;
		this.ShowNoteMy = true;
		this.ShowTip = true;
		this.Theme = 1;
		this.Screen = false;

		
		// Resets the paper and test tables to the user tables, the same values their initializers
		// give.
		this.TablePaper = "paperuser";
		this.TableTest = "testuser";
	}
	//加载系统设置变量
	public void loadZlfDbInfoSetting(SharedPreferences prefs){
		// Numeric settings are stored as strings and parsed with Integer.parseInt, which throws
		// NumberFormatException on non-numeric text. User fields, TablePaper and TableTest are
		// left untouched.
		this.setCourse( prefs.getString("courseId", "1") );
		this.AutoNext =  Integer.parseInt( prefs.getString("autoNext", "2") );
		this.NeedOk =  Integer.parseInt( prefs.getString("needOk", "3") );
		this.TestRandom = prefs.getBoolean("testRandom", false);
		this.ModifyLevel = prefs.getBoolean("modifyLevel", true);
		this.ShowFirst = prefs.getBoolean("showFirst", false);
		this.ShowStatic = prefs.getBoolean("showStatic", true);
		this.ShowForget = prefs.getBoolean("showForget", true);
		this.ShowTip = prefs.getBoolean("showTip", true);
		this.ShowNoteMy = prefs.getBoolean("shownotemy", true);
		this.Theme = Integer.parseInt( prefs.getString("theme", "1") );
		this.Screen = prefs.getBoolean("screen", false);
	}
	
	//根据课程ID设置当前课程的表名和课程名
	public void setCourse(String courseId){
		// An id outside 1 to 5, such as 9, falls into the default branch and gets course 1's
		// tables and name, while CourseId keeps the value 9.
		this.CourseId = Integer.parseInt(courseId);
		switch(this.CourseId){
			case 1:
				this.TableQuestion = "questiona";
				this.TableStatics = "staticsa";
				this.CourseName = "初级经济法";
				break;
			case 2:
				this.TableQuestion = "questionb";
				this.TableStatics = "staticsb";
				this.CourseName = "初级会计实务";
				break;
			case 3:
				this.TableQuestion = "questionc";
				this.TableStatics = "staticsc";
				this.CourseName = "中级经济法";
				break;
			case 4:
				this.TableQuestion = "questiond";
				this.TableStatics = "staticsd";
				this.CourseName = "中级会计实务";
				break;
			case 5:
				this.TableQuestion = "questione";
				this.TableStatics = "staticse";
				this.CourseName = "中级财务管理";
				break;
			default:
				this.TableQuestion = "questiona";
				this.TableStatics = "staticsa";
				this.CourseName = "初级经济法";
				break;
		}
	}

}
