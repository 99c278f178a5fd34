/*
 * Shows the course's documents as an expandable list of groups and chapters and opens a chosen
 * chapter in a WebView. Each child row is a string map that holds its path and saved reading state
 * (scale, scroll, percent). openDoc copies that state into fields and records which group and
 * child are open, and saveReadingProgress writes the live WebView state back to the same map and
 * to the database. restoreScrollPosition uses the saved percent to return to the previous place.
 */
package cn.aldatro.kjjunior;

import android.app.ExpandableListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.aldatro.common.DBHelper;
import cn.aldatro.common.ZLFDbInfoDoc;
import cn.aldatro.common.ZLFDbInfoSetting;
import cn.aldatro.utils.ZLFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 文档阅读 */
public class ActivityWebDocs extends ExpandableListActivity {
	
	private MyApplication app;
	protected ZLFDbInfoSetting dbInfo;
	private DBHelper dbHelper;
	SQLiteDatabase database;
	
	/** 保存每个父条目的数据 */
	private List docGroups;
	/** 保存每个子项的数据 */
	List docChildren;
	SimpleExpandableListAdapter docAdapter;
	private WebSettings webSettings;
	WebView webView;
	/** 用于显示列表的布局 */
	RelativeLayout listLayout;
	/** 用于显示文档的布局 */
	RelativeLayout readLayout;
	TextView titleView;
	private Button backButton;
	Button topButton;
	/**
	 * Last saved scroll offset. A value of 0 makes restoreScrollPosition jump to the top instead
	 * of using percent.
	 */
	int scrollY = 0;
	/** 文档缩放比例（百分比） */
	int scale = 0;
	/** 文档已浏览百分比 */
	double percent = 0;
	/**
	 * Set to true by openDoc each time a document is opened and cleared through
	 * clearScrollRestorePending.
	 */
	boolean scrollRestorePending = true;
	/** 当前页面路径 */
	String currentPath = "";
	/** 当前页面ID */
	String currentDocId = "0";
	/** 当前组序号 */
	int groupIndex = 0;
	/** 当前子Item序号 */
	int childIndex = 0;

	private TextView saveLabel;
	/** 文档加载时显示 */
	TextView progressLabel;
	private TextView closeLabel;
	private TextView previousLabel;
	private TextView searchLabel;
	private TextView nextLabel;

	View.OnClickListener backToMainListener = new BackToMainClickListener(this);
	View.OnClickListener scrollTopListener = new ScrollTopClickListener(this);
	View.OnClickListener saveListener = new DocSaveClickListener(this);
	View.OnClickListener closeListener = new DocCloseClickListener(this);
	View.OnClickListener previousListener = new DocPreviousClickListener(this);
	View.OnClickListener nextListener = new DocNextClickListener(this);
	View.OnClickListener searchListener = new DocSearchClickListener(this);

	/**
	 * Maps theme codes 0 to 4 to styles; any other code leaves the current theme. onCreate calls
	 * this before super.onCreate and again at its end.
	 */
	private void applyTheme() {
		switch (dbInfo.Theme) {
		case 4:
			setTheme(R.style.happyNewYearTheme);
			break;
		case 3:
			setTheme(R.style.whiteWinterTheme);
			break;
		case 2:
			setTheme(R.style.goldAutumnTheme);
			break;
		case 1:
			setTheme(R.style.blueSummerTheme);
			break;
		case 0:
			setTheme(R.style.greenSpringTheme);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 阅读指定的文档
	 * @param groupPosition 组数（第一个一级Item为0）
	 * @param childPosition 子数（第一个子Item为0）
	 */
	final void openDoc(int groupPosition, int childPosition) {
		// Switches to the reading layout and loads the chapter's saved state from its child map; a
		// null or non-numeric scale, scrolly or percent value makes parsing throw. groupIndex and
		// childIndex are kept so saveReadingProgress can update the same map later.
		listLayout.setVisibility(View.GONE);
		readLayout.setVisibility(View.VISIBLE);
		scrollRestorePending = true;
		this.groupIndex = groupPosition;
		this.childIndex = childPosition;
		this.currentDocId = ((Map<String, String>) ((List) this.docChildren
				.get(groupPosition)).get(childPosition)).get("id");
		this.currentPath = ((Map<String, String>) ((List) this.docChildren
				.get(groupPosition)).get(childPosition)).get("pathfull");
		String curScale = ((Map<String, String>) ((List) this.docChildren
				.get(groupPosition)).get(childPosition)).get("scale");
		String curScrollY = ((Map<String, String>) ((List) this.docChildren
				.get(groupPosition)).get(childPosition)).get("scrolly");
		String curPercent = ((Map<String, String>) ((List) this.docChildren
				.get(groupPosition)).get(childPosition)).get("percent");
		String title = ((Map<String, String>) ((List) this.docChildren
				.get(groupPosition)).get(childPosition)).get("title");
		this.scale = Integer.parseInt(curScale);
		this.scrollY = Integer.parseInt(curScrollY);
		this.percent = Double.parseDouble(curPercent);
		// A scale of 0 means nothing has been saved yet, so the WebView keeps its default scale.
		if (this.scale > 0) {
			this.webView.setInitialScale(this.scale);
		}
		// The page is hidden and the progress label shown while the URL loads.
		this.webView.setVisibility(View.GONE);
		this.progressLabel.setVisibility(View.VISIBLE);
		this.webView.loadUrl(this.currentPath);
		this.titleView.setText(title);
		this.topButton.setVisibility(View.VISIBLE);
	}

	private Toast toast = null;

	/**
	 * Cancels the previous toast before showing a new one, so repeated messages replace each other
	 * instead of queueing.
	 */
	final void showToast(String message) {
		if (this.toast == null) {
			this.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		} else {
			this.toast.cancel();
			this.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		}
		this.toast.show();
	}

	/**
	 * 保存当前文档的缩放比例、滚动位置和阅读进度
	 */
	static void saveReadingProgress(ActivityWebDocs docs) {
		// Reading percent is scrollY divided by the scrollable range (content height times scale,
		// minus view height). For content 2000, scale 1.5 and view 800, the range is 2200, so
		// scrollY 1100 gives 50.
		float scale = docs.webView.getScale();
		int scrollY = docs.webView.getScrollY();
		double height = docs.webView.getMeasuredHeight();
		double percent = ZLFUtils.ConvertDoubleFormat(scrollY * 100.0 / (docs.webView.getContentHeight() * scale - height));
		// 整页都在屏幕内（上式除以零或负数）时视为读完
		if (docs.webView.getContentHeight() * scale - height <= 0) {
			percent = 100.0;
		}
		// 接近末尾时视为读完
		if (percent > 95.0) {
			percent = 100.0;
		}
		// Scale is stored as a whole percent (1.5 becomes 150), which is the form openDoc passes
		// to setInitialScale.
		int scalePercent = (int) (100.0F * scale);
		String scaleText = String.valueOf(scalePercent);
		String scrollText = String.valueOf(scrollY);
		String percentText = String.valueOf(percent);
		((Map) ((List) docs.docChildren.get(docs.groupIndex)).get(docs.childIndex)).put("scale", scaleText);
		((Map) ((List) docs.docChildren.get(docs.groupIndex)).get(docs.childIndex)).put("scrolly", scrollText);
		((Map) ((List) docs.docChildren.get(docs.groupIndex)).get(docs.childIndex)).put("percent", percentText);
		((Map) ((List) docs.docChildren.get(docs.groupIndex)).get(docs.childIndex))
				.put("percentstring", percentText + "%");
		docs.docAdapter.notifyDataSetChanged();
		docs.scale = scalePercent;
		docs.scrollY = scrollY;
		docs.percent = percent;
		// Arguments follow the order scale, scroll, percent, document id expected by the SQL from
		// ZLFDbInfoDoc.
		docs.database.execSQL(ZLFDbInfoDoc.getSqlForUpdatePercent(), new String[]{scaleText, scrollText, percentText, docs.currentDocId});
		docs.showToast("进度已保存");
	}

	/**
	 * 按保存的阅读进度滚动到上次的位置
	 */
	static void restoreScrollPosition(ActivityWebDocs docs) {
		if (docs.scrollY > 0) {
			float scale = docs.webView.getScale();
			double height = docs.webView.getMeasuredHeight();
			double range = scale * docs.webView.getContentHeight() - height;
			docs.webView.scrollTo(0, (int) (range * docs.percent / 100.0));
		} else {
			docs.webView.scrollTo(0, 0);
		}
	}

	static void clearScrollRestorePending(ActivityWebDocs docs) {
		docs.scrollRestorePending = false;
	}

	/** 点击文档列表的某一项Item以打开文档 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		this.openDoc(groupPosition, childPosition);
		return super.onChildClick(parent, v, groupPosition, childPosition, id);
	}

	/** 安卓系统的几个生命周期 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature and theme must be applied before the activity's content is created, so
		// both come before super.onCreate.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		app = (MyApplication) getApplication();
		dbInfo = app.getDbInfo();
		// 设置样式
		applyTheme();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_web_docs);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.mm_titlebar_web);
		listLayout = (RelativeLayout) findViewById(R.id.view_main);
		readLayout = (RelativeLayout) findViewById(R.id.exercise_layout);
		backButton = (Button) findViewById(R.id.btn_confirm);
		titleView = (TextView) findViewById(R.id.tv_title);
		topButton = (Button) findViewById(R.id.eidt);
		saveLabel = (TextView) findViewById(R.id.tv_my_answer);
		closeLabel = (TextView) findViewById(R.id.tv_answer);
		previousLabel = (TextView) findViewById(R.id.biaozhu);
		nextLabel = (TextView) findViewById(R.id.js);
		searchLabel = (TextView) findViewById(R.id.sousuo);

		backButton.setOnClickListener(backToMainListener);
		topButton.setOnClickListener(scrollTopListener);
		saveLabel.setOnClickListener(saveListener);
		closeLabel.setOnClickListener(closeListener);
		previousLabel.setOnClickListener(previousListener);
		nextLabel.setOnClickListener(nextListener);
		searchLabel.setOnClickListener(searchListener);
		
		webView = (WebView) findViewById(R.id.wv_doc_content);
		webSettings = webView.getSettings();
		// 支持Javascript
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		// 滚动条覆盖在内容上
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		progressLabel = (TextView) findViewById(R.id.txtProgress);
		webView.setWebViewClient(new DocWebViewClient(this));
		webView.setWebChromeClient(new DocChromeClient(this));
		webView.setPictureListener(new WebPictureListener(this));
		// 数据库操作类
		dbHelper = new DBHelper(this);
		// 取出可操作数据（读写）的对象
		database = dbHelper.getWritableDatabase();
		docGroups = new ArrayList();
		docChildren = new ArrayList();
		// Course ids above 5 query the documents of id minus 5; for example, 7 and 2 load the same
		// list.
		int tempCourseId = dbInfo.CourseId;
		if (tempCourseId > 5) {
			tempCourseId -= 5;
		}
		// 获取文档列表数据
		Cursor docCursor = database.rawQuery(ZLFDbInfoDoc.getSqlForExpendList(),
				new String[] { String.valueOf(tempCourseId) });
		int indexGroup = 0;
		while (docCursor.moveToNext()) {
			// Column 3 is the child id, and 0 marks a group row. Every other row is added to the
			// most recent group, so the query must return each group before its children.
			if (docCursor.getInt(3) == 0) {
				// 添加数据到容器中
				Map<String, String> map = new HashMap();
				map.put("id", docCursor.getString(0));
				map.put("docid", docCursor.getString(1));
				map.put("group_id", docCursor.getString(2));
				map.put("titlefull", docCursor.getString(7));
				map.put("pathfull", docCursor.getString(9));
				map.put("pathsdcard", docCursor.getString(10));
				map.put("pathurl", docCursor.getString(11));
				map.put("zipname", docCursor.getString(12));
				map.put("ver", docCursor.getString(13));
				docGroups.add(map);
				List<Map<String, String>> childList = new ArrayList();
				docChildren.add(childList);
				indexGroup++;
			} else {
				Map<String, String> map = new HashMap();
				map.put("id", docCursor.getString(0));
				map.put("docid", docCursor.getString(1));
				map.put("group_id", docCursor.getString(2));
				map.put("child_id", docCursor.getString(3));
				map.put("scale", docCursor.getString(4));
				map.put("scrolly", docCursor.getString(5));
				map.put("percent", docCursor.getString(6));
				map.put("percentstring", "" + docCursor.getString(6) + "%");
				map.put("titlefull", docCursor.getString(7));
				map.put("title", docCursor.getString(8));
				map.put("pathfull", docCursor.getString(9));
				// 加入当前组的子项列表
				List<Map<String, String>> childList = (List) this.docChildren.get(indexGroup - 1);
				childList.add(map);
			}
		}
		docCursor.close();
		// The adapter holds the same lists that saveReadingProgress edits, so notifyDataSetChanged
		// there refreshes a child's percent label.
		docAdapter = new SimpleExpandableListAdapter(this, docGroups,
				R.layout.item_web_list_group,
				new String[] { "titlefull" },
				new int[] { R.id.groupTitle },
				docChildren,
				R.layout.item_web_list_child,
				new String[] { "titlefull", "percentstring" },
				new int[] { R.id.childTitle,
						R.id.childPercent });
		setListAdapter(docAdapter);
		ExpandableListView expandListView = (ExpandableListView) findViewById(android.R.id.list);
		expandListView.expandGroup(0);
		// 判断是否需要切换成全屏模式
		if (dbInfo.Screen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		applyTheme();
	}
	
	/**
	 * Closes the helper that opened the writable database in onCreate.
	 */
	@Override
	protected void onDestroy() {
		// 关闭onCreate中打开的数据库
		dbHelper.close();
		super.onDestroy();
	}

	/**
	 * 设置选中某个组内的某个子项
	 */
	@Override
	public boolean setSelectedChild(int groupPosition, int childPosition,
			boolean shouldExpandGroup) {
		return super.setSelectedChild(groupPosition, childPosition,
				shouldExpandGroup);
	}

	/**
	 * 设置选中第几个组
	 */
	@Override
	public void setSelectedGroup(int groupPosition) {
		super.setSelectedGroup(groupPosition);
	}
}
