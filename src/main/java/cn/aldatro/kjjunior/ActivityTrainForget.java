/*
 * Runs a review session over questions grouped into ten review steps. onCreate counts the due rows
 * of the statistics table for each step, where step 0 counts every row regardless of time, and
 * fills a list of ten step items. selectStep loads one step's question ids in random order and
 * swaps the step list for the question view. Navigation state lives in questionIds,
 * currentPosition and stepCounts[currentStepIndex], which advanceQuestion and showPrevQuestion
 * move with wrap-around. A question answered through the widget callback is dropped from the
 * session, either at once or once a task posted on handler takes over after the auto-next delay.
 */
package cn.aldatro.kjjunior;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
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

import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.common.ZLFUtilsForget;
import cn.aldatro.widget.ZLFInterfaceQuestion;
import cn.aldatro.widget.ZLFWidgetQuestion;

import java.util.ArrayList;
import java.util.List;

public class ActivityTrainForget extends ActivityBase implements GestureDetector.OnGestureListener, View.OnTouchListener, ZLFInterfaceQuestion {
	ZLFWidgetQuestion questionView;
	
	RelativeLayout questionLayout;
	RelativeLayout stepListLayout;
	private Button homeButton;
	
	ToggleButton showAnswerToggle;
	
	Button noteButton;
	Button aboutButton;
	
	TextView prevView;
	TextView answerView;
	private TextView nextView;
	private TextView showListView;
	
	TextView counterText;
		
	/**
	 * Display names of the ten steps, indexed like stepCounts and stepItems.
	 */
	String[] stepNames;
	int[] stepCounts;
	/**
	 * Maps a list position to its forget_step value; onCreate fills it with 0..9, so both are
	 * equal as built.
	 */
	int[] stepIndexes;
	
	List stepItems;
	TrainForgetListAdapter stepAdapter;
	private ListView stepList;
	
	/**
	 * The forget_step value of the chosen step, used as the query argument in selectStep.
	 */
	int currentStep;
	/**
	 * List index of the chosen step, or -1 before any step is chosen; every array read with it
	 * assumes it is 0..9.
	 */
	int currentStepIndex;
	int[] questionIds;
	int currentQuestionId;
	/**
	 * Index into questionIds of the question on screen.
	 */
	int currentPosition;
	/**
	 * Uses the literal placeholders s% (1-based position) and c% (step count), filled with
	 * String.replace rather than String.format.
	 */
	String counterFormat = "";
	String stepFormat = "";
	
	private GestureDetector gestureDetector = new GestureDetector(this);
	/**
	 * Set by showNextQuestion and read and cleared by advanceQuestion, which removes the question
	 * from the session when it is true and only moves on when it is false.
	 */
	private boolean currentAnswered = false;
	
	AdapterView.OnItemClickListener stepItemClickListener = new TrainForgetItemClickListener(this);
	
	View.OnClickListener prevClickListener = new TrainForgetPrevClickListener(this);
	View.OnClickListener nextClickListener = new TrainForgetNextClickListener(this);
	View.OnClickListener answerClickListener = new TrainForgetShowAnswerClickListener(this);
	View.OnClickListener showListClickListener = new TrainForgetShowListClickListener(this);
	CompoundButton.OnCheckedChangeListener favoriteChangeListener = new TrainForgetFavoriteCheckedListener(this);
	CompoundButton.OnCheckedChangeListener showAnswerChangeListener = new TrainForgetBrowseListener(this);
	View.OnClickListener noteClickListener = new TrainForgetNoteClickListener(this);
	View.OnClickListener aboutClickListener = new TrainForgetAboutClickListener(this);
	View.OnClickListener homeClickListener = new TrainForgetHomeClickListener(this);
	
	Handler handler = new Handler();
	/**
	 * Posted with a delay by showNextQuestion and removed by cancelAutoNext.
	 */
	Runnable autoNextTask = new TrainForgetAutoNextRunnable(this);
	
	/**
	 * Requeries only when a different step is picked; choosing the current step again keeps the
	 * loaded ids and position and just shows them again. The count is stored even when it is 0, so
	 * the list item then shows 0.
	 */
	static void selectStep(ActivityTrainForget forget, int step) {
		if (forget.currentStepIndex != step) {
			forget.currentStepIndex = step;
			forget.currentStep = forget.stepIndexes[step];
			String sql = "SELECT question_id,guid FROM " + forget.dbInfo.TableStatics + " WHERE forget_step=? AND forget_next<? ORDER BY random();";
			String[] args = {String.valueOf(forget.currentStep), ZLFUtilsForget.getCurrentTimeString()};
			// step 0 lists its questions regardless of the next review time
			if (step == 0) {
				sql = "SELECT question_id,guid FROM " + forget.dbInfo.TableStatics + " WHERE forget_step=? ORDER BY random();";
				args = new String[] {String.valueOf(forget.currentStep)};
			}
			Cursor dbCursor = forget.rawQuery(sql, args);
			int count = dbCursor.getCount();
			forget.stepCounts[forget.currentStepIndex] = count;
			// With no rows, questionIds and currentPosition keep their earlier values; the display
			// branch below checks the count, so they are not shown.
			if (count > 0) {
				forget.questionIds = new int[count];
				int index = 0;
				while (dbCursor.moveToNext()) {
					forget.questionIds[index] = dbCursor.getInt(0);
					index++;
				}
				forget.currentPosition = 0;
				forget.currentQuestionId = forget.questionIds[forget.currentPosition];
			}
			dbCursor.close();
			forget.database.close();
		}
		// Example: step name "A", position 0 and count 4 give the counter "A, 1/4".
		forget.counterFormat = forget.stepNames[forget.currentStepIndex] + ", s%/c%";
		forget.stepFormat = "s%";
		if (forget.stepCounts[forget.currentStepIndex] > 0) {
			forget.counterText.setText(forget.counterFormat.replace("s%", String.valueOf(forget.currentPosition+1)).replace("c%", String.valueOf(forget.stepCounts[forget.currentStepIndex])));
			forget.showQuestion(forget.currentQuestionId);
			forget.questionLayout.setVisibility(View.VISIBLE);
			forget.stepListLayout.setVisibility(View.GONE);
			forget.showAnswerToggle.setVisibility(View.VISIBLE);
			forget.noteButton.setVisibility(View.VISIBLE);
			forget.aboutButton.setVisibility(View.GONE);
		} else {
			// Shows the toast "无记录" and leaves the step list on screen.
			forget.showToast("无记录");
		}
		((TrainForgetListItem)forget.stepItems.get(forget.currentStepIndex)).detail = forget.stepFormat.replace("s%", String.valueOf(forget.stepCounts[forget.currentStepIndex]));
		forget.stepAdapter.notifyDataSetChanged();
	}
	
	final void showAboutDialog() {
		AlertDialog.Builder about = new AlertDialog.Builder(this);
		about.setTitle("关于《强化记忆》");
		about.setMessage(R.string.txt_about_forget);
		about.setNegativeButton("确定", null);
		about.show();
	}
	
	final void showQuestion(int questionId) {
		ZLFDbInfoQuestion question = queryQuestion(questionId);
		
		questionView.setQuestion(question);
		questionView.setDbInfo(dbInfo);
		
		questionView.showQuestion();
		questionView.showAnswer(showAnswerToggle.isChecked());
		
        // The listener is detached while the checked state is set, so showing a question does not
        // run favoriteChangeListener as if the user had toggled it.
        favoriteButton.setOnCheckedChangeListener(null);
		if (question.StaticFavorite>0) {
			favoriteButton.setChecked(true);		
		} else {
			favoriteButton.setChecked(false);
		}
        favoriteButton.setOnCheckedChangeListener(favoriteChangeListener);
        
		counterText.setText(counterFormat.replace("s%", String.valueOf(currentPosition+1)).replace("c%", String.valueOf(stepCounts[currentStepIndex])));
	}
		
	@Override
	public void execDeleteError() {
		
	}
	
	final void updateStepCount() {
		// Guards against -1, which the list index has until a step is chosen; onPause and the key
		// handlers call this at any time.
		if (currentStepIndex>=0) {
			((TrainForgetListItem)stepItems.get(currentStepIndex)).detail = stepFormat.replace("s%", String.valueOf(stepCounts[currentStepIndex]));
			stepAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Returns to the step list once the step runs out of questions.
	 */
	final void advanceQuestion() {
		if (currentAnswered) {
			currentAnswered = false;
			questionIds = ZLFDbInfoQuestion.removeIntegerItemByIndex(questionIds, currentPosition);
			// The check runs before the count is decremented. Example: with 3 questions and
			// position 2, the last one, position wraps to 0 and the count becomes 2; from any
			// other position it stays put.
			if (currentPosition==stepCounts[currentStepIndex]-1) {
				currentPosition = 0;
			}
			stepCounts[currentStepIndex]--;
			// Falls back to the step list when the helper leaves no array or the count reaches 0,
			// resetting the position for the next selection.
			if (questionIds!=null && stepCounts[currentStepIndex]>0) {
				currentQuestionId = questionIds[currentPosition];
				showQuestion(currentQuestionId);
			} else {
				stepListLayout.setVisibility(View.VISIBLE);
				questionLayout.setVisibility(View.GONE);
				showAnswerToggle.setVisibility(View.GONE);
				noteButton.setVisibility(View.GONE);
				counterText.setText(R.string.act_name_train_forget);
				updateStepCount();
				currentPosition = 0;
			}
		} else {
			// Example: an unanswered question at position 4 of 5 wraps forward to position 0.
			if (currentPosition<stepCounts[currentStepIndex]-1) {
				currentPosition++;
			} else {
				currentPosition = 0;
			}
			currentQuestionId = questionIds[currentPosition];
			showQuestion(currentQuestionId);
		}
	}	
	
	static void cancelAutoNext(ActivityTrainForget forget) {
		forget.handler.removeCallbacks(forget.autoNextTask);
	}

	@Override
	protected void onDestroy() {
		// 离开页面时取消等待中的自动跳转
		cancelAutoNext(this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before setContentView for the custom title to take
		// effect; the title layout itself is set afterwards.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_train_forget);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.mm_titlebar_train);
		
		questionLayout = (RelativeLayout)findViewById(R.id.inc_question);
		stepListLayout = (RelativeLayout)findViewById(R.id.epmty);
		
		counterText = (TextView)findViewById(R.id.textCounter);
		
		homeButton = (Button)findViewById(R.id.button14);
		noteButton = (Button)findViewById(R.id.buttonLeft);
		showAnswerToggle = (ToggleButton)findViewById(R.id.buttonMiddle);
		aboutButton = (Button)findViewById(R.id.buttonRight);
				
		aboutButton.setVisibility(View.VISIBLE);
		aboutButton.setOnClickListener(aboutClickListener);
		homeButton.setOnClickListener(homeClickListener);
		noteButton.setOnClickListener(noteClickListener);
		showAnswerToggle.setOnCheckedChangeListener(showAnswerChangeListener);
		
		prevView = (TextView)findViewById(R.id.textViewHint);
		answerView = (TextView)findViewById(R.id.textViewReset);
		nextView = (TextView)findViewById(R.id.textViewOption);
		showListView = (TextView)findViewById(R.id.textViewTitle);
		favoriteButton = (ToggleButton)findViewById(R.id.buttonFavorite);
		
		prevView.setOnClickListener(prevClickListener);
		answerView.setOnClickListener(answerClickListener);
		nextView.setOnClickListener(nextClickListener);
		showListView.setOnClickListener(showListClickListener);
		favoriteButton.setOnCheckedChangeListener(favoriteChangeListener);
		
		questionView = (ZLFWidgetQuestion)findViewById(R.id.questionView1);
		questionView.setCallback(this);
		questionView.setDbInfo(dbInfo);
		questionView.setRatingBarEnable(dbInfo.ModifyLevel);
		
		stepList = (ListView)findViewById(R.id.list);
		
		// The resource array needs at least ten entries, since the loop below reads stepNames[0]
		// to stepNames[9]; entry 0 gets a fixed name.
		stepNames = getResources().getStringArray(R.array.list_custom_forget_name).clone();
		stepNames[0] = "遗失的碎片";
		stepIndexes = new int[10];
		stepCounts = new int[10];
		
		// Counts are grouped by forget_step, which indexes the ten-slot stepCounts array. The
		// WHERE clause keeps steps below 10 and, like selectStep, counts step 0 without checking
		// forget_next. Steps with no rows stay 0.
		Cursor dbCursor = rawQuery(
				"SELECT forget_step, count(*) AS fc " +
				"FROM " + dbInfo.TableStatics + " " +
				"WHERE forget_step=0 OR (forget_step<10 AND forget_next<?) " +
				"GROUP BY forget_step " +
				"ORDER BY forget_step;",
				new String[] {ZLFUtilsForget.getCurrentTimeString()});
		while (dbCursor.moveToNext()) {
			stepCounts[dbCursor.getInt(0)] = dbCursor.getInt(1);
		}
		dbCursor.close();
		database.close();
		
		stepItems = new ArrayList<TrainForgetListItem>();
		for (int i = 0; i<10; i++) {
			stepIndexes[i] = i;
			stepItems.add(new TrainForgetListItem(this,stepNames[i],String.valueOf(stepCounts[i])));
		}
		
		// -1 marks that no step is chosen yet; updateStepCount checks for it.
		currentStepIndex = -1;
		stepAdapter = new TrainForgetListAdapter(this,this);
		stepAdapter.setList(stepItems);
		stepList.setAdapter(stepAdapter);
		stepList.setSelection(-1);
		stepList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		stepList.setOnItemClickListener(stepItemClickListener);
		
		currentStepIndex = -1;
		
		counterText.setText(R.string.act_name_train_forget);
		
		showAnswerToggle.setVisibility(View.GONE);
		noteButton.setVisibility(View.GONE);
		
		// Both the question widget and its layout feed touches to the gesture detector, so a fling
		// anywhere over the question is seen.
		questionView.setOnTouchListener(this);
		questionView.setLongClickable(true);
		questionLayout.setOnTouchListener(this);
		questionLayout.setLongClickable(true);
		gestureDetector.setIsLongpressEnabled(true);
		
		preferences = getSharedPreferences("cn.aldatro.kjjunior_preferences", MODE_PRIVATE);
		
		// The flag is written before the dialog is shown, so the about dialog appears only on the
		// first visit.
		if (preferences.getBoolean("firstTrainForget", true)) {
			SharedPreferences.Editor editInit = preferences.edit();
			editInit.putBoolean("firstTrainForget", false);
			editInit.commit();
			showAboutDialog();
		}
		
		finishSetup();
	}
		
    @Override
    protected void onPause() {
    	// Writes the current step's remaining count into its list item before the screen leaves
    	// the foreground.
    	updateStepCount();
		super.onPause();
	}

	@Override  
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override  
    public boolean onFling(MotionEvent event1, MotionEvent event2,
            float velocityX, float velocityY) {
        // 等待自动跳转时不响应滑动，与按钮一致
        if (!prevView.isEnabled())
        	return false;
        // Only a mostly horizontal fling counts: left goes forward through advanceQuestion, right
        // goes back. Example: velocityX -800 with velocityY 300 advances; velocityX -200 with
        // velocityY 500 does nothing.
        if (velocityX < 0) {  
            if (Math.abs(velocityX)>Math.abs(velocityY)) {  
            	advanceQuestion();
            }
        } else {  
        	if (Math.abs(velocityX)>Math.abs(velocityY)) {
        		showPrevQuestion();
        	}
        }
        return false;
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Menu and search keys refresh the step count and then open another screen; any other key
		// goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			updateStepCount();
			gotoActivity(this, ActivityMain.class);
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			updateStepCount();
			gotoActivity(this, ActivityTrainSearch.class);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	@Override  
    public void onLongPress(MotionEvent event) {
        
    }

    @Override  
    public boolean onScroll(MotionEvent event1, MotionEvent event2,
            float distanceX, float distanceY) {
        return false;  
    }

    @Override  
    public void onShowPress(MotionEvent event) {
        
    }

    @Override  
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
    
	@Override  
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event to the view's own handling. Because the views are
        // long-clickable, they accept the down event, so the later move and up events keep
        // arriving and a fling can be detected.
        gestureDetector.onTouchEvent(event);  
        return false;  
    }

	@Override
	public void showNextQuestion() {
		// The question is marked as answered in every case. With a negative AutoNext nothing else
		// happens here, and the next advanceQuestion drops the question.
		currentAnswered = true;
		if (dbInfo.AutoNext!=0 && questionView.stateSelectCount==1) {
			if (dbInfo.AutoNext>0) {
				answerView.setEnabled(false);
				prevView.setEnabled(false);
				// Example: AutoNext 3 gives a delay of 3000 ms; the answer and previous views stay
				// disabled until something re-enables them.
				long delay = dbInfo.AutoNext*1000;
				if (dbInfo.ShowTip) {
					showToast("答对了，"+String.valueOf(dbInfo.AutoNext)+"秒后跳转下一题");
				}
				handler.postDelayed(autoNextTask,delay);
			}
		} else {
			advanceQuestion();
		}
	}

	@Override
	public void showPrevQuestion() {
		// Example: at position 0 with 5 questions, going back wraps to position 4.
		if (currentPosition>0) {
			currentPosition--;
		} else {
			currentPosition = stepCounts[currentStepIndex]-1;
		}
		currentQuestionId = questionIds[currentPosition];
		showQuestion(currentQuestionId);
	}
}
