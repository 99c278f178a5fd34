/*
 * Runs a filtered practice session in two phases. In the setup panel the user picks chapters,
 * question types and five spinner criteria, and applyFilter turns these into one SQL query. That
 * query loads up to 2000 question ids and switches to the quiz panel. Prev/next buttons and
 * horizontal flings step through questionIds and wrap at both ends, each step calling loadQuestion
 * to refresh the widget, favorite toggle and counter. The question widget calls back through
 * showNextQuestion, which may post autoNextTask on the handler after a delay; onDestroy removes
 * any pending post. Listener objects are separate classes built around this activity, and the
 * static helpers take the activity as a parameter and work on its package-private fields.
 */
package cn.aldatro.kjjunior;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.widget.ZLFInterfaceQuestion;
import cn.aldatro.widget.ZLFWidgetQuestion;

public class ActivityTrainCustom extends ActivityBase implements GestureDetector.OnGestureListener,View.OnTouchListener,ZLFInterfaceQuestion
{	
	/**
	 * Ids of the filtered questions in cursor row order; only applyFilter fills it, and
	 * questionCount is its length.
	 */
	int[]questionIds;
	/**
	 * currentQuestionId always mirrors questionIds[currentIndex]; applyFilter, showPrevQuestion
	 * and advanceQuestion each update both together.
	 */
	int currentQuestionId,currentIndex,questionCount;
	/**
	 * Gets every touch event that onTouch forwards, and reports back to this activity, so onFling
	 * is where swipes turn into navigation.
	 */
	private GestureDetector gestureDetector = new GestureDetector(this);
	TextView counterText,prevTextView,nextTextView;
	private TextView answerTextView,filterTextView,backTextView,resetTextView,startTextView;
	/**
	 * Comma-separated id lists pasted into IN clauses by applyFilter; when null or empty, that
	 * column is not restricted.
	 */
	String chapterIds,typeIds;
	ZLFWidgetQuestion questionWidget;
	Spinner spinnerPercent,spinnerError,spinnerFirst,spinnerLevel,spinnerForget;
	private Button homeButton;
	Button noteButton,chapterButton,typeButton;
	ToggleButton answerToggle;
	/**
	 * Parallel to chapterNames, one slot per chapter row of the current course; both stay null
	 * when the course has no chapters.
	 */
	boolean[] chapterChecked;
	String[] chapterNames,typeNames;
	// "s%" is replaced with the 1-based position of the current question
	String counterTemplate="";
	/**
	 * Parallel to typeNames, one slot per row of the type table.
	 */
	boolean[] typeChecked;
	/**
	 * Only one of these panels is meant to be visible; applyFilter shows quizLayout and hides
	 * setupLayout when it finds matches.
	 */
	RelativeLayout quizLayout,setupLayout;
	/**
	 * Created on the UI thread during construction, so autoNextTask runs on the UI thread and may
	 * touch views.
	 */
	Handler handler=new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// requestWindowFeature has to come before setContentView, or Android throws; setFeatureInt
		// can only set the custom title after the content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_train_custom);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.mm_titlebar_train);
		quizLayout=(RelativeLayout)findViewById(R.id.quiz_layout);
		setupLayout=(RelativeLayout)findViewById(R.id.setup_layout);
		counterText=(TextView)findViewById(R.id.textCounter);	
		homeButton=(Button)findViewById(R.id.button14);
		noteButton=(Button)findViewById(R.id.buttonLeft);
		answerToggle=(ToggleButton)findViewById(R.id.buttonMiddle);
		homeButton.setOnClickListener(homeClickListener);
		noteButton.setOnClickListener(noteClickListener);
		answerToggle.setOnCheckedChangeListener(answerCheckListener);
		prevTextView=(TextView)findViewById(R.id.prev_btn);		
		nextTextView=(TextView)findViewById(R.id.next_btn);
		answerTextView=(TextView)findViewById(R.id.skip_btn);
		filterTextView=(TextView)findViewById(R.id.mark_btn);
		favoriteButton=(ToggleButton)findViewById(R.id.favorite_btn);		
		prevTextView.setOnClickListener(prevClickListener);
		nextTextView.setOnClickListener(nextClickListener);
		answerTextView.setOnClickListener(answerClickListener);
		filterTextView.setOnClickListener(filterClickListener);
		favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
		
		
		questionWidget=(ZLFWidgetQuestion)findViewById(R.id.widget_question);
		// Lets the widget call back into showNextQuestion, showPrevQuestion and execDeleteError.
		questionWidget.setCallback(this);
		questionWidget.setDbInfo(dbInfo);		
		questionWidget.setRatingBarEnable(dbInfo.ModifyLevel);
		chapterButton=(Button)findViewById(R.id.chapter_spinner);
		typeButton=(Button)findViewById(R.id.type_spinner);
		spinnerPercent=(Spinner)findViewById(R.id.percent_spinner);
		spinnerError=(Spinner)findViewById(R.id.logo_spinner);
		spinnerFirst=(Spinner)findViewById(R.id.show_custom_spinner);
		spinnerLevel=(Spinner)findViewById(R.id.show_source_spinner);
		spinnerForget=(Spinner)findViewById(R.id.show_never_spinner);
		backTextView=(TextView)findViewById(R.id.chapter_label);
		resetTextView=(TextView)findViewById(R.id.type_label);
		startTextView=(TextView)findViewById(R.id.reset_label);		
		// Each chapter label joins column 3 (chapter_id) and column 4 (chapter_name), e.g. chapter
		// 3 named X becomes "3. X".
		String sql="SELECT id,guid,course_id,chapter_id,chapter_name FROM chapter WHERE course_id=?;";
		Cursor cursor=rawQuery(sql,new String[]{String.valueOf(dbInfo.CourseId)});		
		int records=cursor.getCount();
		int index=0;
		// Arrays are sized from getCount before iterating, so index runs 0..records-1 in row order
		// and lines up with the dialog items.
		if(records>0)
		{
			chapterChecked=new boolean[records];
			chapterNames=new String[records];
			while(cursor.moveToNext())
			{
				chapterChecked[index]=false;
				chapterNames[index]=cursor.getString(3)+". "+cursor.getString(4);
				index++;
			}
		}
		cursor.close();
		database.close();
		// The type list is read from the whole type table and is not limited to the current
		// course.
		sql="SELECT id,type_id,type_name FROM type;";
		cursor=rawQuery(sql,null);
		records=cursor.getCount();
		index=0;
		if(records>0)
		{
			typeChecked=new boolean[records];
			typeNames=new String[records];
			while(cursor.moveToNext())
			{
				typeChecked[index]=false;
				typeNames[index]=cursor.getString(2);
				index++;
			}
		}
		cursor.close();
		database.close();
		chapterButton.setOnClickListener(new TrainCustomChapterFilterClickListener(this));
		typeButton.setOnClickListener(new TrainCustomTypeFilterClickListener(this));
		// Each spinner shows a *_name array, and applyFilter reads the *_value array at the same
		// position, so paired arrays must stay the same length and order.
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.list_custom_percent_name));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerPercent.setAdapter(adapter);
		adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.list_custom_error_name));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerError.setAdapter(adapter);
		adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.list_custom_first_name));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerFirst.setAdapter(adapter);
		adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.list_custom_level_name));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerLevel.setAdapter(adapter);
		adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.list_custom_forget_name));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerForget.setAdapter(adapter);
		spinnerPercent.setOnItemSelectedListener(percentSelectListener);
		spinnerError.setOnItemSelectedListener(errorSelectListener);
		spinnerFirst.setOnItemSelectedListener(firstSelectListener);
		spinnerLevel.setOnItemSelectedListener(levelSelectListener);
		spinnerForget.setOnItemSelectedListener(forgetSelectListener);
		backTextView.setOnClickListener(backClickListener);
		resetTextView.setOnClickListener(resetClickListener);
		startTextView.setOnClickListener(startClickListener);
		// Starts in the setup phase: the counter shows a prompt, and the answer toggle and note
		// button stay hidden until applyFilter reveals them.
		counterText.setText("请设置筛选条件");
		answerToggle.setVisibility(View.GONE);
		noteButton.setVisibility(View.GONE);
		// Both the widget and the quiz panel forward touches to the gesture detector;
		// long-clickable views keep receiving the rest of a gesture after ACTION_DOWN.
		questionWidget.setOnTouchListener(this);
		questionWidget.setLongClickable(true);
		quizLayout.setOnTouchListener(this);
		quizLayout.setLongClickable(true);
		gestureDetector.setIsLongpressEnabled(true);
		
		finishSetup();
	}

	/**
	 * Listener fields are set up during construction, before onCreate runs, so they already exist
	 * when onCreate attaches them.
	 */
	AdapterView.OnItemSelectedListener percentSelectListener = 
	        new TrainCustomPercentSpinnerListener(this);

	AdapterView.OnItemSelectedListener errorSelectListener = 
	        new TrainCustomErrorSpinnerListener(this);

	AdapterView.OnItemSelectedListener firstSelectListener = 
	        new TrainCustomFirstSpinnerListener(this);

	AdapterView.OnItemSelectedListener levelSelectListener = 
	        new TrainCustomLevelSpinnerListener(this);

	AdapterView.OnItemSelectedListener forgetSelectListener = 
	        new TrainCustomForgetSpinnerListener(this);	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Returns false so the touch is not consumed and the views still handle their own taps and
		// clicks.
		gestureDetector.onTouchEvent(event);
		return false;
	}
	@Override
	public boolean onDown(MotionEvent e)
	{		
		return false;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		// 等待自动跳转时不响应滑动，与按钮一致
		if (!prevTextView.isEnabled())
			return false;
		// A leftward fling (negative velocityX) goes forward and a rightward one goes back, but
		// only when horizontal speed beats vertical. For example, vx=-800, vy=300 advances, while
		// vx=200, vy=500 does nothing.
		if(velocityX<0)
		{
			if(Math.abs(velocityX)>Math.abs(velocityY))
			{
				advanceQuestion();
			}
		}
		else
		{
			if(Math.abs(velocityX)>Math.abs(velocityY))
			{
				showPrevQuestion();
			}
		}
		return false;		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Menu opens the main screen and Search opens the search screen, both returning false;
		// every other key falls through to the base class.
		if(keyCode==KeyEvent.KEYCODE_MENU)
		{
			gotoActivity(this, ActivityMain.class);
		}
		else
		{
			if(keyCode!=KeyEvent.KEYCODE_SEARCH)
			{
				return super.onKeyDown(keyCode, event);
			}
			gotoActivity(this, ActivityTrainSearch.class);
		}
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e)
	{	
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{		
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) 
	{
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{		
		return false;
	}
	@Override
	public void showNextQuestion() 
	{
		// Advances at once when auto-next is off (AutoNext 0) or stateSelectCount is not 1.
		// Otherwise, with AutoNext 3, both nav buttons are disabled and autoNextTask runs after
		// 3000 ms; a negative AutoNext does nothing.
		if(dbInfo.AutoNext==0||questionWidget.stateSelectCount!=1)
		{
			advanceQuestion();	
		}
		else
		{
			if(dbInfo.AutoNext>0)
			{
				nextTextView.setEnabled(false);
				prevTextView.setEnabled(false);
				long delay=dbInfo.AutoNext*1000;
				if(dbInfo.ShowTip) showMessage("答对了，"+String.valueOf(dbInfo.AutoNext)+"秒后跳转下一题");		
				handler.postDelayed(autoNextTask, delay);
			}
		}
	}
	/**
	 * Reads the question, hands it to the widget, and shows or hides the answer to match the
	 * toggle.
	 */
	final void loadQuestion(int questionId)
	{		
		ZLFDbInfoQuestion question=queryQuestion(questionId);	
		questionWidget.setQuestion(question);
		questionWidget.setDbInfo(dbInfo);
		questionWidget.showQuestion();
		questionWidget.showAnswer(answerToggle.isChecked());
		// The listener is detached while syncing the favorite state, so setChecked does not fire
		// favoriteCheckListener as if the user had tapped it.
		favoriteButton.setOnCheckedChangeListener(null);
		if(question.StaticFavorite>0)
		{
			favoriteButton.setChecked(true);
		}
		else
		{
			favoriteButton.setChecked(false);
		}
		favoriteButton.setOnCheckedChangeListener(favoriteCheckListener);
		// With template "筛选练习, s%/12" and currentIndex 4, the counter reads "筛选练习, 5/12".
		counterText.setText(counterTemplate.replace("s%",String.valueOf(currentIndex+1)));		
	}
	@Override
	public void showPrevQuestion()
	{
		// Going back from index 0 wraps to the last question, e.g. count 5 goes to index 4.
		if(currentIndex>0)
		{
			currentIndex--;		
		}
		else
		{
			currentIndex=questionCount-1;
		}
		currentQuestionId=questionIds[currentIndex];
		loadQuestion(currentQuestionId);
	}	
	final void advanceQuestion()
	{
		// Going forward from the last index wraps to 0, e.g. with count 3, index 2 goes to 0.
		if(currentIndex<questionCount-1)
		{
			currentIndex++;	
		}
		else
		{
			currentIndex=0;
		}
		currentQuestionId=questionIds[currentIndex];
		loadQuestion(currentQuestionId);
	}
	@Override
	public void execDeleteError()
	{
	}
	/**
	 * The dialog edits a clone of the checked array, so cancelling leaves the caller's array
	 * untouched; only the clear and confirm listeners get the edited copy.
	 */
	static void showChapterDialog(ActivityTrainCustom custom, String[] items, boolean[] checked)
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(custom);
		boolean[] selection=checked.clone();
		builder.setTitle("请选择章节");
		builder.setView(custom.findViewById(android.R.layout.select_dialog_multichoice));
		builder.setMultiChoiceItems(items, selection, new TrainCustomChapterMultiChoiceListener(custom, selection));
		builder.setNegativeButton("取消", null);
		builder.setNeutralButton("不限", new TrainCustomChapterClearListener(custom, selection));
		builder.setPositiveButton("确定", new TrainCustomChapterConfirmListener(custom, selection));
		builder.show();
	}
	static void showTypeDialog(ActivityTrainCustom custom, String[] items, boolean[] checked)
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(custom);
		boolean[] selection=checked.clone();
		builder.setTitle("请选择题型");
		builder.setMultiChoiceItems(items, selection, new TrainCustomTypeMultiChoiceListener(custom, selection));
		builder.setNegativeButton("取消", null);
		builder.setNeutralButton("不限", new TrainCustomTypeClearListener(custom, selection));
		builder.setPositiveButton("确定", new TrainCustomTypeConfirmListener(custom, selection));
		builder.show();
	}
	// Builds the filter query from the spinners and chosen chapters/types, then starts practice
	static void applyFilter(ActivityTrainCustom custom)
	{
		// There are two query shapes. A level choice above 0 joins the question table to the
		// statics table, otherwise only statics is read; both alias statics as s, so every later
		// s.* condition works in either shape.
		StringBuilder sql=new StringBuilder();
		if(custom.spinnerLevel.getSelectedItemPosition()>0)
		{
			sql.append("SELECT DISTINCT q.question_id,q.guid FROM "+custom.dbInfo.TableQuestion+" q JOIN "
					+custom.dbInfo.TableStatics+" s ON q.question_id=s.question_id WHERE q.question_id>0 ");
			// The level fragment comes from list_custom_level_value at the spinner position and is
			// added right after the WHERE clause.
			sql.append(custom.getResources().getStringArray(R.array.list_custom_level_value)[custom.spinnerLevel.getSelectedItemPosition()]);
		}
		else
		{
			sql.append("SELECT DISTINCT question_id,guid FROM "+custom.dbInfo.TableStatics
					+" s WHERE s.question_id>0 ");
		}
		if(custom.chapterIds!=null&&custom.chapterIds.length()>0)
		{
			sql.append(" AND s.chapter_id IN ("+custom.chapterIds+")");
		}
		if(custom.typeIds!=null&&custom.typeIds.length()>0)
		{
			sql.append(" AND s.question_type IN ("+custom.typeIds+")");
		}
		// Position 0 of the percent spinner adds no condition; above 0 it keeps rows with
		// s.percent below the chosen value.
		if(custom.spinnerPercent.getSelectedItemPosition()>0)
		{
			sql.append(" AND s.percent<"+custom.getResources()
					.getStringArray(R.array.list_custom_percent_value)[custom.spinnerPercent.getSelectedItemPosition()]);
		}
		// Error, first and forget fragments are added at every position, including 0, unlike level
		// and percent, which are skipped at 0.
		sql.append(" "+custom.getResources().getStringArray(R.array.list_custom_error_value)[custom.spinnerError.getSelectedItemPosition()])
				.append(" "+custom.getResources().getStringArray(R.array.list_custom_first_value)[custom.spinnerFirst.getSelectedItemPosition()])
				.append(" "+custom.getResources().getStringArray(R.array.list_custom_forget_value)[custom.spinnerForget.getSelectedItemPosition()])
				.append(" LIMIT 2001;");
		Cursor cursor=custom.rawQuery(sql.toString(),null);
		if(cursor.getCount()>2000)
		{
			cursor.close();
			custom.database.close();
			custom.showMessage("符合条件的记录太多(超过2000条)，请严格筛选条件");
		}
		else
		{
			if(cursor.getCount()>0)
			{
				// questionCount and questionIds are replaced only when matches exist; the first
				// match becomes the current question.
				custom.questionCount=cursor.getCount();
				custom.questionIds=new int[custom.questionCount];
				int index=0;
				while(cursor.moveToNext())
				{
					custom.questionIds[index]=cursor.getInt(0);
					index++;
				}
				cursor.close();
				custom.database.close();
				custom.currentIndex=0;
				custom.currentQuestionId=custom.questionIds[custom.currentIndex];
				// The total is fixed into the template here, e.g. 37 matches gives "筛选练习, s%/37",
				// and loadQuestion fills in the position later.
				custom.counterTemplate="筛选练习, s%/"+String.valueOf(custom.questionCount);
				custom.counterText.setText(custom.counterTemplate.replace("s%",String.valueOf(custom.currentIndex+1)));
				custom.loadQuestion(custom.currentQuestionId);
				// Switches to the quiz phase and shows the answer toggle and note button that
				// onCreate hid.
				custom.quizLayout.setVisibility(View.VISIBLE);
				custom.setupLayout.setVisibility(View.GONE);
				custom.answerToggle.setVisibility(View.VISIBLE);
				custom.noteButton.setVisibility(View.VISIBLE);
				return;
			}
			// With no matches, the screen stays on setup, shows a message, and keeps any earlier
			// questionIds.
			cursor.close();
			custom.database.close();
			custom.showMessage("没有符合条件的记录");
		}
	}
	/**
	 * Removes any pending autoNextTask post; this only works because the same Runnable instance
	 * was posted.
	 */
	static void cancelAutoNext(ActivityTrainCustom custom)
	{
		custom.handler.removeCallbacks(custom.autoNextTask);
	}

	@Override
	protected void onDestroy() {
		// 离开页面时取消等待中的自动跳转
		cancelAutoNext(this);
		super.onDestroy();
	}

    /**
     * Each listener object wraps this activity and is built during construction, before onCreate
     * attaches it to its view.
     */
    Button.OnClickListener backClickListener=new TrainCustomBackClickListener(this);
    Button.OnClickListener resetClickListener=new TrainCustomResetAllClickListener(this);
    Button.OnClickListener startClickListener=new TrainCustomApplyFilterClickListener(this);
    Button.OnClickListener prevClickListener=new TrainCustomPrevClickListener(this);
    Button.OnClickListener nextClickListener=new TrainCustomNextClickListener(this);
    Button.OnClickListener answerClickListener=new TrainCustomAnswerClickListener(this);
    Button.OnClickListener filterClickListener=new TrainCustomShowFilterClickListener(this);
    CompoundButton.OnCheckedChangeListener favoriteCheckListener=new TrainCustomFavoriteCheckListener(this);        
    CompoundButton.OnCheckedChangeListener answerCheckListener=new TrainCustomBrowseModeCheckListener(this);
    Button.OnClickListener noteClickListener=new TrainCustomNoteClickListener(this);
    Button.OnClickListener homeClickListener=new TrainCustomHomeClickListener(this);
    
    /**
     * The single Runnable that showNextQuestion posts and cancelAutoNext removes; a new instance
     * would not match in removeCallbacks.
     */
    Runnable autoNextTask=new TrainCustomAutoNextRunnable(this);
}
