/*
 * Runs the course self-test screen: it lists the course's saved papers from testuser, builds new
 * papers by drawing random questions into paperuser, and opens a chosen paper for answering or
 * review. selectTest loads one paper's paperuser rows into parallel arrays that all share
 * questionIndex as their cursor. showNextQuestion, showPrevQuestion and the swipe handler move
 * that index with wrap-around, and showQuestion renders the question at it. An unsubmitted paper
 * runs a countdown and edits the mark flag; a submitted one is read-only and edits the favourite
 * flag. saveProgress writes the time used and time left back on pause and before the menu or
 * search keys leave the screen.
 */
package cn.aldatro.kjjunior;

import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.aldatro.common.ZLFDbInfoCourse;
import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.widget.ZLFInterfaceQuestion;
import cn.aldatro.widget.ZLFWidgetExam;

import java.util.ArrayList;
import java.util.List;

public class ActivityTrainTest extends ActivityBase implements
GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion {

	private TextView nextQuestionLabel;
	/** 主页按钮 */
	private Button homeButton;
	/** 笔记按钮 */
	Button noteButton;
	/**
	 * Exactly one of examLayout and paperListLayout is meant to be visible; selectTest shows the
	 * exam layout and hides the paper list.
	 */
	ZLFWidgetExam examWidget;
	RelativeLayout paperListLayout;
	RelativeLayout examLayout;
	/** 答题记录ID列表 */
	int[] userAnswerIds;
	/** 试题ID列表 */
	int[] questionIds;
	/**
	 * Filled from paperuser.paper_flag (column 4 of the query in selectTest), not from
	 * question_type, and kept parallel to questionIds.
	 */
	int[] questionTypes;
	/** 用户答案列表 */
	String[] myAnswers;
	/** 正确答案列表 */
	String[] answers;
	/** 当前试题的ID */
	int currentQuestionId;
	/** 试卷列表中当前选中的试卷序号 */
	int selectedPosition;
	/** 当前显示的试题序号 */
	int questionIndex;
	ResultListAdapter listAdapter;
	/** 试卷列表 */
	List testRecords;
	/** 题型代码 */
	private String typeList;
	/** 试题章节 */
	private String chapterList;
	/** 试卷配置（满分-及格线-时间-数量） */
	private String testConfig;
	/** 不同题型的分数分配 */
	private String typeScoreConfig;
	/** 各章节各题型的抽题数量 */
	private String chapterCountConfig;
	/** 题型代码列表 */
	String[] types;
	/** 试题章节列表 */
	String[] chapters;
	/** 拆分后的考试参数 */
	private String[] testParams;
	/**《不同题型的分数分配表》 */
	String[][] typeScoreTable;
	/**《各章抽题数量》 */
	String[][] chapterCountTable;
	/**
	 * Third and fourth '-' fields of the course datatest string. timeLimit is stored as a new
	 * paper's initial leave value, and selectTest multiplies leave by 1000 for the timer, so it is
	 * in seconds.
	 */
	int timeLimit;
	int questionCount;
	/** 该次考试满分 */
	double maxScore;
	/** 该次考试及格线 */
	double passScore;
	
	/** 底部按钮 */
	private TextView newPaperLabel;
	/** 底部按钮 */
	private TextView markLabel;
	/** 底部按钮 */
	private TextView prevLabel;
	/** 当前试卷 */
	PaperRecord currentTest;
	/**
	 * Cancelled before any new timer is created and in saveProgress, so at most one countdown runs
	 * from this screen.
	 */
	CountDownTimer timer;
	/** 试卷列表 */
	private ListView paperListView;
	TextView titleText;
	/** 上方按钮 */
	private TextView prevQuestionLabel;
	TextView submitText;
	/** 上方按钮 */
	private TextView answerCardLabel;
	/**
	 * Built with this activity as its listener; onTouch feeds it events from the exam views so
	 * onFling can switch questions.
	 */
	private GestureDetector gestureDetector = new GestureDetector(this);
	/** 当前试题是否处于可被作答的状态（而不是交卷以后的查看试题和答案） */
	boolean examActive = true;

	/**
	 * 选中试卷列表中的一份试卷，载入其试题并显示
	 */
	static void selectTest(ActivityTrainTest activity, int position) {
		// currentTest is set on every call, but the arrays are reloaded only when a different
		// position is chosen; reopening the same paper keeps the arrays and questionIndex from
		// before.
		activity.currentTest = (PaperRecord) activity.testRecords.get(position);
		if (activity.selectedPosition != position) {
			activity.selectedPosition = position;
			// The query has no ORDER BY, so the array order is the order the rows come back in,
			// and questionIndex refers to that order.
			Cursor cursor = activity.rawQuery("SELECT id,question_id,question_answer,question_myanswer,paper_flag FROM paperuser WHERE paper_id=?;",
					new String[]{String.valueOf(activity.currentTest.paperId)});
			int count = cursor.getCount();
			activity.questionIds = new int[count];
			activity.userAnswerIds = new int[count];
			activity.answers = new String[count];
			activity.myAnswers = new String[count];
			activity.questionTypes = new int[count];
			// -1 marks "not found yet", so only the first row with a null or empty answer sets the
			// index. For answers [A, null, B] it becomes 1; if every row is answered it falls back
			// to 0.
			activity.questionIndex = -1;
			int row = 0;
			while (cursor.moveToNext()) {
				activity.userAnswerIds[row] = cursor.getInt(0);
				activity.questionIds[row] = cursor.getInt(1);
				activity.answers[row] = cursor.getString(2);
				activity.myAnswers[row] = cursor.getString(3);
				activity.questionTypes[row] = cursor.getInt(4);
				// 定位到第一道未作答的试题
				if (activity.questionIndex < 0 && (activity.myAnswers[row] == null || activity.myAnswers[row].equalsIgnoreCase(""))) {
					activity.questionIndex = row;
				}
				row++;
			}
			if (activity.questionIndex < 0) {
				activity.questionIndex = 0;
			}
			cursor.close();
			activity.database.close();
		}
		// A paper with no drawn questions stops here: the list stays on screen, the old timer is
		// left running and the mode is unchanged.
		if (activity.questionIds.length == 0) {
			// 未抽到试题的试卷无可显示
			activity.showToast("无记录");
			return;
		}
		if (activity.timer != null) {
			activity.timer.cancel();
		}
		// submit == 0 means the paper is still open. timeLeave is in seconds, so 1800 left gives a
		// 1,800,000 ms countdown.
		if (activity.currentTest.submit == 0) {
			activity.examActive = true;
			activity.submitText.setText("交卷");
			activity.noteButton.setVisibility(View.GONE);
			if (activity.currentTest != null) {
				int millis = activity.currentTest.timeLeave * 1000;
				activity.timer = new TestCountDownTimer(activity, millis);
				activity.timer.start();
			}
			activity.favoriteButton.setTextOn("取消标记");
			activity.favoriteButton.setTextOff("标记");
		} else {
			// A submitted paper always reopens at its first question, whatever the
			// unanswered-question scan found.
			activity.questionIndex = 0;
			activity.examActive = false;
			activity.submitText.setText("成绩列表");
			activity.noteButton.setVisibility(View.VISIBLE);
			activity.titleText.setText("习题自测\u3000得分：" + String.valueOf(activity.currentTest.score));
			activity.favoriteButton.setTextOn("取消收藏");
			activity.favoriteButton.setTextOff("收藏");
		}
		activity.currentQuestionId = activity.questionIds[activity.questionIndex];
		activity.examLayout.setVisibility(View.VISIBLE);
		activity.paperListLayout.setVisibility(View.GONE);
		activity.showQuestion();
	}

	static void emptyAction() {
	}

	/**
	 * Rebuilds testRecords from the enabled testuser rows of the current course, newest paper_id
	 * first. Each row becomes a PaperRecord whose list index matches the position the list view
	 * reports.
	 */
	final void loadTests() {
		Cursor cursor = rawQuery("SELECT id,guid,paper_id,used,leave,score,scoremax," +
				"scorepass,qcount,datecreate,datesubmit,`submit` FROM testuser " +
				"WHERE `enable`=1 AND course_id=? " +
				"ORDER BY paper_id DESC;", new String[]{
						String.valueOf(dbInfo.CourseId)});
		testRecords = new ArrayList();
		// With no rows, no adapter is attached or replaced and listAdapter keeps its previous
		// value.
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				PaperRecord record = new PaperRecord(this);
				record.testId = cursor.getInt(0);
				record.paperId = cursor.getInt(2);
				record.timeUsed = cursor.getInt(3);
				record.timeLeave = cursor.getInt(4);
				record.score = cursor.getDouble(5);
				record.scorePass = cursor.getDouble(7);
				record.qCount = cursor.getInt(8);
				record.dateCreate = cursor.getString(9);
				record.dateSubmit = cursor.getString(10);
				record.submit = cursor.getInt(11);
				testRecords.add(record);
			}
			listAdapter = new ResultListAdapter(this, this);
			listAdapter.setList(testRecords);
			paperListView.setAdapter(listAdapter);
			paperListView.setSelection(-1);
			paperListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			paperListView.setOnItemClickListener(itemClickListener);
		}
		// Resetting to -1 makes the next selectTest reload the arrays even when the same position
		// is tapped.
		selectedPosition = -1;
		cursor.close();
		database.close();
	}

	/**
	 * Acts only while a paper is open for answering. It persists the timeUsed and timeLeave held
	 * by currentTest under its paper_id, copies them into the list record and refreshes the list.
	 */
	private void saveProgress() {
		if (examActive && selectedPosition >= 0) {
			if (timer != null) {
				timer.cancel();
			}
			execSql("UPDATE testuser SET used=?,leave=? WHERE paper_id=?;", new String[]{
							String.valueOf(currentTest.timeUsed),
							String.valueOf(currentTest.timeLeave),
							String.valueOf(currentTest.paperId)});
			((PaperRecord) testRecords.get(selectedPosition)).timeUsed = currentTest.timeUsed;
			((PaperRecord) testRecords.get(selectedPosition)).timeLeave = currentTest.timeLeave;
			listAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 显示当前序号的试题到界面 (并改变收藏状态)
	 */
	final void showQuestion() {
		// The paperuser answer-record id at the same index is passed with the question id, so the
		// widget is tied to this paper's answer row.
		ZLFDbInfoQuestion question = loadPaperQuestion(currentQuestionId, userAnswerIds[questionIndex], "paperuser");
		examWidget.setQuestion(question);
		examWidget.setDbInfo(dbInfo);
		examWidget.setStateBrowseMode(!examActive);
		// 界面显示该试题
		examWidget.showQuestion();
		// The listener is detached while the toggle is set from data, so setChecked does not reach
		// favoriteCheckedListener as if the user had tapped it. It is reattached afterwards.
		favoriteButton.setOnCheckedChangeListener(null);
		// Active mode shows the per-paper mark (PaperFlag); browse mode shows the static favourite
		// flag instead.
		if (examActive) {
			if (question.PaperFlag > 0) {
				favoriteButton.setChecked(true);
			} else {
				favoriteButton.setChecked(false);
			}
		} else {
			if (question.StaticFavorite > 0) {
				favoriteButton.setChecked(true);
			} else {
				favoriteButton.setChecked(false);
			}
		}
		favoriteButton.setOnCheckedChangeListener(favoriteCheckedListener);
	}

	/**
	 * 新建一份试卷：写入试卷记录，按题型和章节随机抽题后写入答题表
	 */
	static void generatePaper(ActivityTrainTest activity) {
		activity.runUpdate(new String[]{"INSERT INTO testuser(course_id,`used`,`leave`,`score`,scoremax,scorepass,`qcount`,`datecreate`,datesubmit,`submit`,`enable`,sync) VALUES('"
				+ activity.dbInfo.CourseId + "','0','" + activity.timeLimit + "','0','"
				+ activity.maxScore + "','" + activity.passScore + "','" + activity.questionCount
				+ "',strftime('%Y-%m-%d %H:%M','now','localtime'),null,'0','1','1');"});
		Cursor cursor = activity.rawQuery("SELECT MAX(id) FROM testuser LIMIT 1;", null);
		int paperId = 0;
		while (cursor.moveToNext()) {
			paperId = cursor.getInt(0);
		}
		cursor.close();
		activity.database.close();
		// 各条语句以 __SplitChar__ 分隔，最后拆分后批量执行
		StringBuilder builder = new StringBuilder();
		// paper_id is set to the row's own id; selectTest, saveProgress and the paperuser rows all
		// use that value as the paper key.
		builder.append("UPDATE testuser SET paper_id=id WHERE id=" + paperId + ";");
		builder.append("__SplitChar__");
		builder.append("DROP TABLE IF EXISTS `tmp`;");
		builder.append("__SplitChar__");
		builder.append("CREATE TEMP TABLE `tmp`(question_id INTEGER,question_type INTEGER,question_score REAL,question_answer TEXT);");
		builder.append("__SplitChar__");
		int chapterCount = activity.chapters.length;
		int typeCount = activity.types.length;
		// In per-chapter mode each chapter and type pair adds one insert, limited by
		// chapterCountTable[chapter][type]; 2 chapters and 3 types give 6 inserts. The per-type
		// branch adds one insert per type, limited by typeScoreTable[type][0]. Both take each
		// question's score from typeScoreTable[type][1].
		if (!activity.dbInfo.TestRandom) {
			// 按章节和题型抽题
			for (int chapter = 0; chapter < chapterCount; chapter++) {
				for (int type = 0; type < typeCount; type++) {
					builder.append("INSERT INTO tmp (question_id,question_type,question_score,question_answer)");
					builder.append(" SELECT q.question_id,q.question_type," + Double.parseDouble(activity.typeScoreTable[type][1])
							+ ",q.question_answer FROM " + activity.dbInfo.TableQuestion + " q");
					builder.append(" WHERE q.chapter_id='" + activity.chapters[chapter] + "' AND q.question_type='" + activity.types[type]
							+ "' ORDER BY random() LIMIT " + activity.chapterCountTable[chapter][type] + ";");
					builder.append("__SplitChar__");
				}
			}
		} else {
			// 只按题型随机抽题
			for (int type = 0; type < typeCount; type++) {
				builder.append("INSERT INTO tmp (question_id,question_type,question_score,question_answer)");
				builder.append(" SELECT q.question_id,q.question_type," + Double.parseDouble(activity.typeScoreTable[type][1])
						+ ",q.question_answer FROM " + activity.dbInfo.TableQuestion + " q");
				builder.append(" WHERE q.question_type='" + activity.types[type] + "' ORDER BY random() LIMIT " + activity.typeScoreTable[type][0]
						+ ";");
				builder.append("__SplitChar__");
			}
		}
		// Copies the drawn questions into paperuser grouped by type and shuffled within each type,
		// with a null answer so selectTest opens at the first question. The temp table is dropped
		// in the same batch.
		activity.runUpdate(builder.append("INSERT INTO paperuser(paper_id,course_id,question_id,question_type,question_score,question_answer,question_myanswer,paper_flag,sync) ")
				.append(" SELECT " + paperId + "," + activity.dbInfo.CourseId
				+ ",t.question_id,t.question_type,t.question_score,t.question_answer,null,'0','1' FROM tmp t ORDER BY t.question_type,random();")
				.append("__SplitChar__").append("DROP TABLE IF EXISTS `tmp`;").toString().split("__SplitChar__"));
	}

	static void stopExam(ActivityTrainTest activity) {
		activity.examActive = false;
	}

	/** 标题栏按钮：回到主界面（离开时onPause保存用时） */
	void goHome() {
		gotoActivity(this, ActivityMain.class);
	}

	public void execDeleteError() {
	}

	/* 安卓系统生命周期【状态】 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before the content view is set, so it runs before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_train_test);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.mm_titlebar_test);
		examLayout = (RelativeLayout) findViewById(R.id.exercise_layout);
		paperListLayout = (RelativeLayout) findViewById(R.id.view_main);
		titleText = (TextView) findViewById(R.id.tv_title);
		homeButton = (Button) findViewById(R.id.btn_confirm);
		noteButton = (Button) findViewById(R.id.btn_clear_record);
		/* 初始化-主页按钮 */
		homeButton.setOnClickListener(homeClickListener);
		noteButton.setOnClickListener(noteClickListener);
		prevQuestionLabel = (TextView) findViewById(R.id.tv_my_answer);
		nextQuestionLabel = (TextView) findViewById(R.id.tv_answer);
		submitText = (TextView) findViewById(R.id.tv_submit);
		favoriteButton = (ToggleButton) findViewById(R.id.tb_favorite);
		answerCardLabel = (TextView) findViewById(R.id.tv_right);
		answerCardLabel.setOnClickListener(answerCardClickListener);
		prevQuestionLabel.setOnClickListener(prevQuestionClickListener);
		nextQuestionLabel.setOnClickListener(nextQuestionClickListener);
		submitText.setOnClickListener(submitClickListener);
		favoriteButton.setOnCheckedChangeListener(favoriteCheckedListener);
		examWidget = (ZLFWidgetExam) findViewById(R.id.question_content_exam);
		/* 接管试题View的用户输入 */
		examWidget.setCallback(this);
		examWidget.setDbInfo(dbInfo);
		examWidget.setRatingBarEnable(dbInfo.ModifyLevel);
		paperListView = (ListView) findViewById(R.id.lv_paper_list);
		loadTests();
		// 加载课程参数
		Cursor cursor = rawQuery("SELECT id,course_type_list,course_chapter_list,"
						+ "datatest,datatype,datachapter FROM course WHERE course_id=?;",
						new String[] { String.valueOf(dbInfo.CourseId) });
		while (cursor.moveToNext()) {
			typeList = cursor.getString(1);
			chapterList = cursor.getString(2);
			testConfig = cursor.getString(3);
			typeScoreConfig = cursor.getString(4);
			chapterCountConfig = cursor.getString(5);
			types = typeList.split(",");
			chapters = chapterList.split(",");
			testParams = testConfig.split("-");
			typeScoreTable = ZLFDbInfoCourse.convertDataToDoubleArray(
					typeScoreConfig, "=", "-");
			chapterCountTable = ZLFDbInfoCourse.convertDataToDoubleArray(
					chapterCountConfig, "=", "-");
			// The score fields are parsed as integers and widened to double. For example,
			// "100-60-3600-50" gives max 100, pass 60, 3600 s and 50 questions.
			maxScore = Integer.parseInt(testParams[0]);
			passScore = Integer.parseInt(testParams[1]);
			timeLimit = Integer.parseInt(testParams[2]);
			questionCount = Integer.parseInt(testParams[3]);
		}
		cursor.close();
		database.close();
		
		newPaperLabel = (TextView) findViewById(R.id.btn_next);
		markLabel = (TextView) findViewById(R.id.btn_favorite);
		prevLabel = (TextView) findViewById(R.id.btn_prev);
		newPaperLabel.setOnClickListener(generatePaperClickListener);
		markLabel.setOnClickListener(markLabelClickListener);
		prevLabel.setOnClickListener(prevLabelClickListener);
		selectedPosition = -1;
		titleText.setText("习题自测");
		noteButton.setVisibility(View.GONE);
		// 监听滑动手势以切换试题
		examWidget.setOnTouchListener(this);
		examWidget.setLongClickable(true);
		examLayout.setOnTouchListener(this);
		examLayout.setLongClickable(true);
		gestureDetector.setIsLongpressEnabled(true);
		finishSetup();
	}

	public boolean onDown(MotionEvent e) {
		return false;
	}

	/**
	 * Only a mostly horizontal fling switches questions. vx = -800, vy = 200 moves to the next
	 * question, vx = 800 moves to the previous one, and vx = 0 does neither because |0| is never
	 * greater than |vy|.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (velocityX < 0) {
			if (Math.abs(velocityX) > Math.abs(velocityY)) {
				// 向左滑了，应该是进入下一道试题
				showNextQuestion();
			}
		} else {
			if (Math.abs(velocityX) > Math.abs(velocityY)) {
				// 向右滑了，应该是进入上一道试题
				showPrevQuestion();
			}
		}
		return false;
	}

	/**
	 * Both keys save the timer state before leaving, because navigating away from the screen would
	 * otherwise lose the elapsed time.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			saveProgress();
			gotoActivity(this, ActivityMain.class);
			return false;
		case KeyEvent.KEYCODE_SEARCH:
			// 菜单-搜索按钮
			saveProgress();
			gotoActivity(this, ActivityTrainSearch.class);
			return false;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	public void onLongPress(MotionEvent e) {
	}

	/**
	 * Saves before super.onPause so the timer is cancelled and the times are stored on every exit
	 * path that pauses the activity.
	 */
	protected void onPause() {
		saveProgress();
		super.onPause();
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * Returns false so the touched view still handles the event after the detector has seen it.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		return false;
	}

	// 为主界面添加点击动作响应
	/** 试卷列表的点击响应 */
	AdapterView.OnItemClickListener itemClickListener = new TestItemClickListener(this);

	View.OnClickListener generatePaperClickListener = new GeneratePaperClickListener(this);
	View.OnClickListener markLabelClickListener = new EmptyMarkLabelClickListener(this);
	View.OnClickListener prevLabelClickListener = new EmptyPrevLabelClickListener(this);
	View.OnClickListener answerCardClickListener = new AnswerCardClickListener(this);
	View.OnClickListener prevQuestionClickListener = new PrevQuestionClickListener(this);
	View.OnClickListener nextQuestionClickListener = new NextQuestionClickListener(this);
	View.OnClickListener submitClickListener = new SubmitOrExitClickListener(this);
	/** 标记/收藏试题开关 */
	CompoundButton.OnCheckedChangeListener favoriteCheckedListener = new FavoriteCheckedListener(
			this);
	CompoundButton.OnCheckedChangeListener browseModeCheckedListener = new BrowseModeCheckedListener(
			this);
	View.OnClickListener homeClickListener = new TestHomeClickListener(this);
	/** 笔记按钮 */
	View.OnClickListener noteClickListener = new NoteClickListener(this);

	@Override
	public void showNextQuestion() {
		// Called while questionIndex still points at the question being shown.
		examWidget.updatePaperSingle();
		/* 显示下一道试题，当前序号不能超过试题数量 */
		if (questionIndex < questionIds.length - 1) {
			questionIndex++;
		} else {
			questionIndex = 0;
		}
		// 把下一道试题的数据库ID赋值给用于显示的试题ID
		currentQuestionId = questionIds[questionIndex];
		showQuestion();
	}

	@Override
	public void showPrevQuestion() {
		examWidget.updatePaperSingle();
		// Wraps from the first question to the last; with 5 questions, index 0 goes to 4.
		if (questionIndex > 0) {
			questionIndex--;
		} else {
			questionIndex = questionIds.length - 1;
		}
		currentQuestionId = questionIds[questionIndex];
		showQuestion();
	}
}
