/*
 * Shows one exam question as a view inflated from a layout, using radio buttons for single-choice
 * and check boxes for multiple-choice questions. It marks which options are correct. In browse
 * mode it also reveals an answer panel with the first-try result, memory step and statistics. The
 * host must call setCallback, setDbInfo and setQuestion before setStateBrowseMode and
 * showQuestion, because those read the callback, the settings and the question. showQuestion
 * resets every option, fills it from the question and the saved paper answer, and attaches option
 * listeners only in answer mode. updatePaperSingle writes a changed answer back through the
 * callback as an SQL update on tablePaper.
 */
package cn.aldatro.widget;

import android.content.Context;
import cn.aldatro.kjjunior.R;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.common.ZLFDbInfoSetting;
import cn.aldatro.utils.ZLFUtils;

public class ZLFWidgetExam extends LinearLayout {
	/**
	 * Table named in the UPDATE statements built by getSqlForUpdateMyAnswerCurrent and
	 * updatePaperSingle; it is public, so callers can point them at another table.
	 */
	public String			tablePaper	= "paperuser";
	protected ZLFWidgetCheckBox	checkBoxA;
	protected ZLFWidgetCheckBox	checkBoxB;
	protected ZLFWidgetCheckBox	checkBoxC;
	protected ZLFWidgetCheckBox	checkBoxD;

	protected ZLFWidgetRadioButton	radioA;
	protected ZLFWidgetRadioButton	radioB;
	protected ZLFWidgetRadioButton	radioC;
	protected ZLFWidgetRadioButton	radioD;
	protected RadioGroup		radioGroup;

	protected LinearLayout		answerLayout;
	protected ImageView			pictureView;
	protected ImageView			hintImage;
	protected ZLFWidgetTextView		infoText;
	protected ZLFWidgetTextView		contentText;
	protected ZLFWidgetTextView		answerText;
	protected ZLFWidgetTextView		analysisText;
	protected ZLFWidgetTextView		myNoteText;
	protected ZLFWidgetTextView		firstResultText;
	protected ZLFWidgetTextView		forgetText;
	protected ZLFWidgetTextView		statText;
	protected RatingBar			levelBar;

	ZLFInterfaceQuestion		callback;
	/**
	 * False means answer mode, where option listeners are bound and showNextQuestionIfAnswering
	 * and updatePaperSingle act; true means browse mode, where the answer panel is shown instead.
	 */
	boolean					browseMode		= false;
	ZLFDbInfoQuestion 		question;
	ZLFDbInfoSetting 			dbInfoSetting;
	/**
	 * Starts as the question's saved paper answer in showQuestion; updatePaperSingle writes it
	 * back only when it no longer matches that saved answer.
	 */
	String					myAnswer;
	/**
	 * Set from whether each letter occurs in the saved paper answer, e.g. "AC" sets A and C; all
	 * four are cleared at the start of showQuestion.
	 */
	boolean					myChoseA;
	boolean					myChoseB;
	boolean					myChoseC;
	boolean					myChoseD;

	public ZLFWidgetExam(Context context) {
		super(context);
	}

	public ZLFWidgetExam(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 按单选/多选，设置各选项的正确答案显示样式。
	 * 
	 * @param browse
	 *            是否是浏览模式
	 */
	private void applyCorrectStyle(boolean browse) {
		// Styles only the control set that showQuestion makes visible for this question type, and
		// reads question, so setQuestion must come first.
		if (question.SingleChoice) {
			radioA.setStyleWithCorrect(browse);
			radioB.setStyleWithCorrect(browse);
			radioC.setStyleWithCorrect(browse);
			radioD.setStyleWithCorrect(browse);
		} else {
			checkBoxA.setStyleWithCorrect(browse);
			checkBoxB.setStyleWithCorrect(browse);
			checkBoxC.setStyleWithCorrect(browse);
			checkBoxD.setStyleWithCorrect(browse);
		}
	}

	// 设置监听器:
	// (1)参数为false时,移除所有监听器;
	// (2)否则按单选/多选,设置相应的监听器
	private void bindListeners(boolean enabled) {
		// Disabling clears the radio group and all four check boxes whatever the type, so no
		// listener fires while showQuestion resets checked states.
		if (enabled == false) {
			radioGroup.setOnCheckedChangeListener(null);
			checkBoxA.setOnCheckedChangeListener(null);
			checkBoxB.setOnCheckedChangeListener(null);
			checkBoxC.setOnCheckedChangeListener(null);
			checkBoxD.setOnCheckedChangeListener(null);
		} else if (question.SingleChoice) {
			radioGroup.setOnCheckedChangeListener(radioListener);
		} else {
			checkBoxA.setOnCheckedChangeListener(checkListener);
			checkBoxB.setOnCheckedChangeListener(checkListener);
			checkBoxC.setOnCheckedChangeListener(checkListener);
			checkBoxD.setOnCheckedChangeListener(checkListener);
		}
	}

	// 答题模式下，通知回调显示下一题
	void showNextQuestionIfAnswering() {
		if (!browseMode) {
			callback.showNextQuestion();
		}
	}

	public ZLFDbInfoQuestion getQuestion() {
		return question;
	}

	/**
	 * Builds the same update as updatePaperSingle plus a trailing semicolon, but returns it
	 * instead of running it and checks neither browse mode nor whether the answer changed.
	 */
	public String getSqlForUpdateMyAnswerCurrent() {
		String sql1 = "UPDATE " + tablePaper + " SET sync=1";
		String sql2 = ",question_myanswer='" + myAnswer + "'";
		String sql3 = " WHERE id=" + question.Pid + ";";
		return sql1 + sql2 + sql3;
	}

	public String getStaticNoteMy() {
		// A null note is replaced by an empty string and stored back on the question, so later
		// reads also see "".
		if (question.StaticNoteMy == null) {
			question.StaticNoteMy = "";
		}
		return question.StaticNoteMy;
	}

	@Override
	protected void onFinishInflate() {
		// The layout is inflated into this view here, so every child field below stays null until
		// this runs, and all other methods depend on them.
		super.onFinishInflate();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.zlf_widget_question, this, true);

		checkBoxA = (ZLFWidgetCheckBox) findViewById(R.id.question_check_a);
		checkBoxB = (ZLFWidgetCheckBox) findViewById(R.id.question_check_b);
		checkBoxC = (ZLFWidgetCheckBox) findViewById(R.id.question_check_c);
		checkBoxD = (ZLFWidgetCheckBox) findViewById(R.id.question_check_d);

		radioA = (ZLFWidgetRadioButton) findViewById(R.id.question_radio_a);
		radioB = (ZLFWidgetRadioButton) findViewById(R.id.question_radio_b);
		radioC = (ZLFWidgetRadioButton) findViewById(R.id.question_radio_c);
		radioD = (ZLFWidgetRadioButton) findViewById(R.id.question_radio_d);

		radioGroup = (RadioGroup) findViewById(R.id.question_radiogroup);

		infoText = (ZLFWidgetTextView) findViewById(R.id.question_info);
		contentText = (ZLFWidgetTextView) findViewById(R.id.question_content);
		answerText = (ZLFWidgetTextView) findViewById(R.id.question_answer);
		analysisText = (ZLFWidgetTextView) findViewById(R.id.question_analysis);
		myNoteText = (ZLFWidgetTextView) findViewById(R.id.question_note_my);
		firstResultText = (ZLFWidgetTextView) findViewById(R.id.question_first);
		forgetText = (ZLFWidgetTextView) findViewById(R.id.question_forget);
		statText = (ZLFWidgetTextView) findViewById(R.id.question_static);
		pictureView = (ImageView) findViewById(R.id.question_picture);
		hintImage = (ImageView) findViewById(R.id.question_hint);
		answerLayout = (LinearLayout) findViewById(R.id.question_answer_layout);

		levelBar = (RatingBar) findViewById(R.id.question_rating_bar);
		// Attached once here; showQuestion detaches and reattaches it around its own setRating
		// call.
		levelBar.setOnRatingBarChangeListener(ratingListener);
	}

	public void setCallback(ZLFInterfaceQuestion value) {
		callback = value;
	}
	
	public void setDbInfo(ZLFDbInfoSetting value) {
		dbInfoSetting = value;
	}

	public void setOptionEnable(boolean value) {
		checkBoxA.setEnabled(value);
		checkBoxB.setEnabled(value);
		checkBoxC.setEnabled(value);
		checkBoxD.setEnabled(value);

		radioA.setEnabled(value);
		radioB.setEnabled(value);
		radioC.setEnabled(value);
		radioD.setEnabled(value);
	}

	public void setQuestion(ZLFDbInfoQuestion value) {
		question = value;
	}

	public void setQuestionLevel(int level) {
		question.QuestionLevel = level;
		// Unlike in showQuestion, the rating listener stays attached here, so setRating also
		// notifies ratingListener.
		levelBar.setRating(level);
	}

	public void setRatingBarEnable(boolean value) {
		levelBar.setEnabled(value);
	}

	public void setStateBrowseMode(boolean value) {
		browseMode = value;
		// Restyles the options at once; question must already be set, since applyCorrectStyle
		// reads its type.
		applyCorrectStyle(value);
	}

	public void setStaticNoteMy(String value) {
		question.StaticNoteMy = value;
		// A null or empty note is stored as "" and hides the note line.
		if (question.StaticNoteMy == null || question.StaticNoteMy.length() == 0) {
			question.StaticNoteMy = "";
			myNoteText.setVisibility(GONE);
		} else {
			myNoteText.setText("笔记：" + question.StaticNoteMy);
			myNoteText.setVisibility(VISIBLE);
		}
	}

	public void showAnswer() {
		if (browseMode == true) {
			answerLayout.setVisibility(VISIBLE);
			// Each of the three sections appears only when its settings flag is on, so
			// dbInfoSetting must be set before browse mode is shown.
			if (dbInfoSetting.ShowFirst) {
				firstResultText.setVisibility(VISIBLE);
				// The values 1, -1 and 0 select the right, not-attempted and wrong texts, and the
				// wrong text appends the first answer given; any other value leaves the previous
				// text.
				if (question.StaticFirstRightOrWrong == 1)
					firstResultText.setText("首次：答对了");
				else if (question.StaticFirstRightOrWrong == -1)
					firstResultText.setText("首次：未做过");
				else if (question.StaticFirstRightOrWrong == 0)
					firstResultText.setText("首次：错选了" + question.StaticFirstAnswer);
			} else {
				firstResultText.setVisibility(GONE);
			}

			if (dbInfoSetting.ShowForget) {
				forgetText.setVisibility(VISIBLE);
				// Step 0 clears the text and step 10 uses a fixed message; other steps index the
				// string array at step minus one (e.g. step 3 reads entry 2) followed by the next
				// review time.
				if (question.StaticForgetStep == 0)
					forgetText.setText("");
				else if (question.StaticForgetStep == 10)
					forgetText.setText("记忆：倒背如流！淡定！^_^");
				else {
					String forgetStepName = getResources().getStringArray(R.array.list_detail_forget)[question.StaticForgetStep - 1];
					forgetText.setText("记忆：" + forgetStepName + " → " + question.StaticForgetNextTime);
				}
			} else {
				forgetText.setVisibility(GONE);
			}

			// 统计：答对、答错次数和答对率
			if (dbInfoSetting.ShowStatic) {
				statText.setVisibility(VISIBLE);
				// With no attempts recorded, the line is blank rather than showing zero counts.
				if (question.StaticTotal > 0)
					statText.setText("统计：对" + question.StaticRight + "次,错" + question.StaticWrong + "次,答对率" + question.StaticPercent + "%");
				else {
					statText.setText("");
				}
			} else {
				statText.setVisibility(GONE);
			}
		} else {
			answerLayout.setVisibility(GONE);
		}
	}

	public void showQuestion() {
		// Listeners are removed before the checked states are reset, so clearing the previous
		// question's choices does not trigger answer handling.
		myAnswer = "";
		bindListeners(false);
		checkBoxA.setChecked(false);
		checkBoxB.setChecked(false);
		checkBoxC.setChecked(false);
		checkBoxD.setChecked(false);
		radioGroup.clearCheck();
		radioA.setChecked(false);
		radioB.setChecked(false);
		radioC.setChecked(false);
		radioD.setChecked(false);
		myChoseA = myChoseB = myChoseC = myChoseD = false;

		String correctAnswer = question.QuestionAnswer;
		String paperAnswer = question.PaperAnswerMy;
		// myAnswer starts equal to the saved answer, which is how updatePaperSingle tells whether
		// anything changed.
		myAnswer = question.PaperAnswerMy;
		int optionCount = question.OptionCount;

		if (question.SingleChoice) {
			checkBoxA.setVisibility(GONE);
			checkBoxB.setVisibility(GONE);
			checkBoxC.setVisibility(GONE);
			checkBoxD.setVisibility(GONE);

			radioA.setVisibility(VISIBLE);
			radioB.setVisibility(VISIBLE);

			radioA.setText(question.OptionA);
			radioB.setText(question.OptionB);

			// Correctness is a substring test, so a correct answer "B" marks only B; A and B are
			// set here, and C and D in the switch below.
			radioA.Correct = correctAnswer.contains("A");
			radioB.Correct = correctAnswer.contains("B");

			myChoseA = paperAnswer.contains("A");
			myChoseB = paperAnswer.contains("B");

			if (myChoseA) {
				radioA.setChecked(true);
			}
			if (myChoseB) {
				radioB.setChecked(true);
			}

			// A count of 2 replaces the option texts with fixed true/false labels and hides C and
			// D; a count other than 2, 3 or 4 matches no case, so C and D keep their earlier text
			// and visibility.
			switch (optionCount) {
			case 2:
				radioA.setText("A. 正确");
				radioB.setText("B. 错误");
				radioC.setVisibility(GONE);
				radioD.setVisibility(GONE);
				break;

			case 3:
				radioC.setText(question.OptionC);

				radioC.Correct = correctAnswer.contains("C");

				myChoseC = paperAnswer.contains("C");
				if (myChoseC) {
					radioC.setChecked(true);
				}
				radioC.setVisibility(VISIBLE);
				radioD.setVisibility(GONE);
				break;

			case 4:
				radioC.setText(question.OptionC);
				radioD.setText(question.OptionD);

				radioC.Correct = correctAnswer.contains("C");
				radioD.Correct = correctAnswer.contains("D");

				myChoseC = paperAnswer.contains("C");
				myChoseD = paperAnswer.contains("D");
				if (myChoseC) {
					radioC.setChecked(true);
				}
				if (myChoseD) {
					radioD.setChecked(true);
				}

				radioC.setVisibility(VISIBLE);
				radioD.setVisibility(VISIBLE);
				break;
			}
		} else {
			checkBoxA.setVisibility(VISIBLE);
			checkBoxB.setVisibility(VISIBLE);
			checkBoxC.setVisibility(VISIBLE);

			checkBoxA.setText(question.OptionA);
			checkBoxB.setText(question.OptionB);
			checkBoxC.setText(question.OptionC);

			checkBoxA.Correct = correctAnswer.contains("A");
			checkBoxB.Correct = correctAnswer.contains("B");
			checkBoxC.Correct = correctAnswer.contains("C");

			myChoseA = paperAnswer.contains("A");
			myChoseB = paperAnswer.contains("B");
			myChoseC = paperAnswer.contains("C");

			checkBoxA.setChecked(myChoseA);
			checkBoxB.setChecked(myChoseB);
			checkBoxC.setChecked(myChoseC);

			// A to C are always shown; D is hidden for 3 options and filled for 4, and any other
			// count leaves D as it was.
			switch (optionCount) {
			case 3:
				checkBoxD.setVisibility(GONE);
				break;

			case 4:
				checkBoxD.setText(question.OptionD);
				checkBoxD.Correct = correctAnswer.contains("D");

				myChoseD = paperAnswer.contains("D");
				checkBoxD.setChecked(myChoseD);
				checkBoxD.setVisibility(VISIBLE);
				break;
			}

			radioA.setVisibility(GONE);
			radioB.setVisibility(GONE);
			radioC.setVisibility(GONE);
			radioD.setVisibility(GONE);
		}

		// 设置状态 - 答案色
		applyCorrectStyle(browseMode);

		// 设置状态 - 监听器
		if (browseMode == false) {
			// Bound only after every checked state has been restored, so restoring the saved
			// answer does not fire the listeners.
			bindListeners(true);
		}

		infoText.setText(question.QuestionInfo);
		contentText.setText(question.QuestionContent);
		ZLFUtils.SetImage(pictureView, question.QuestionPicture);
		ZLFUtils.SetImage(hintImage, -1);
		answerText.setText("答案：" + question.QuestionAnswer);
		// Detaching the listener around setRating keeps the restored level from reaching
		// ratingListener as a change.
		levelBar.setOnRatingBarChangeListener(null);
		levelBar.setRating(question.QuestionLevel);
		levelBar.setOnRatingBarChangeListener(ratingListener);
		if (question.QuestionNote == null || question.QuestionNote.length() == 0) {
			analysisText.setVisibility(GONE);
		} else {
			analysisText.setText("解析：" + question.QuestionNote);
			analysisText.setVisibility(VISIBLE);
		}

		if (question.StaticNoteMy == null || question.StaticNoteMy.length() == 0) {
			question.StaticNoteMy = "";
			myNoteText.setText("");
			myNoteText.setVisibility(GONE);
		} else {
			myNoteText.setText("笔记：" + question.StaticNoteMy);
			myNoteText.setVisibility(VISIBLE);
		}
		// Runs last, so the answer panel reflects the current browse mode and the data just set.
		showAnswer();
	}

	public void updatePaperSingle() {
		if (browseMode==false){
			// Case is ignored, so "ab" and "AB" count as unchanged; only a real change, e.g. saved
			// "A" and now "C", is sent to the callback.
			if (!myAnswer.equalsIgnoreCase(question.PaperAnswerMy)) {
				String sql1 = "UPDATE " + tablePaper + " SET sync=1";
				String sql2 = ",question_myanswer='" + myAnswer + "'";
				String sql3 = " WHERE id=" + question.Pid;
				callback.execUpdateStatic(sql1 + sql2 + sql3);
			}
		}
	}

	// 子控件监听
	RatingBar.OnRatingBarChangeListener ratingListener = new ExamRatingListener(this);
	/**
	 * These listener fields receive this view and are created during construction, before
	 * onFinishInflate attaches ratingListener.
	 */
	RadioGroup.OnCheckedChangeListener radioListener = new ExamRadioListener(this);
	CompoundButton.OnCheckedChangeListener checkListener = new ExamCheckListener(this);
}
