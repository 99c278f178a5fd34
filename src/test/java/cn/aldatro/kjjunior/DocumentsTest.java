/*
 * Opens the document reader from main grid cell 10 and drives ActivityWebDocs directly. Choosing a
 * child row loads an asset page into the WebView, and the page-finished callback swaps the loading
 * label for the page. The buttons in the layout save progress, move between documents or go home.
 * childText inflates a fresh row from the expandable adapter on each call, so it shows the
 * progress that is now stored in the docs table.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Main grid cell 10 (大纲讲义): the course's documents, read and left with the reading progress kept. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	static String childText(ActivityWebDocs docs, int group, int child, int id) {
		ExpandableListView list = docs.getExpandableListView();
		// A null convertView makes the adapter build a new row, so nothing recycled from an
		// earlier call is read.
		View row = docs.getExpandableListAdapter().getChildView(group, child, false, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static ActivityWebDocs openDocuments() throws Exception {
		return Robolectric.buildActivity(ActivityWebDocs.class, AppStartTest.clickCell(AppStartTest.startApp(), 10))
				.setup().get();
	}

	@Test
	public void openADocumentAndCloseItWithItsProgressSaved() throws Exception {
		ActivityWebDocs docs = openDocuments();
		ExpandableListAdapter adapter = docs.getExpandableListAdapter();
		assertEquals(3, adapter.getGroupCount());
		assertEquals("第一节 法律基础", childText(docs, 0, 0, R.id.childTitle));
		assertEquals("0%", childText(docs, 0, 0, R.id.childPercent));

		// Group 0, child 1, id 1 is the chapter's second document, which loads c1_1_2.html.
		docs.onChildClick(docs.getExpandableListView(), null, 0, 1, 1);
		String url = shadowOf(docs.webView).getLastLoadedUrl();
		assertEquals("file:///android_asset/docs/c1_1_2.html", url);
		assertEquals(View.VISIBLE, docs.progressLabel.getVisibility());
		// Robolectric does not finish the page load by itself, so the test fires onPageFinished to
		// reach the loaded state.
		shadowOf(docs.webView).getWebViewClient().onPageFinished(docs.webView, url);
		assertEquals(View.VISIBLE, docs.webView.getVisibility());
		assertEquals(View.GONE, docs.progressLabel.getVisibility());

		// tv_answer closes the page: it saves progress to the docs table, shows a toast and brings
		// the list back.
		docs.findViewById(R.id.tv_answer).performClick();
		assertEquals("进度已保存", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, docs.listLayout.getVisibility());
		// the host's WebView has no layout: the page fits on the screen, so it counts as read to the end
		assertEquals("0 0 100.0 1", TestHost.scalar("SELECT scale||' '||scrolly||' '||percent||' '||sync FROM docs WHERE id=3"));
		assertEquals("100.0%", childText(docs, 0, 1, R.id.childPercent));

		// btn_confirm leaves the reader for the main activity.
		docs.findViewById(R.id.btn_confirm).performClick();
		assertEquals(ActivityMain.class.getName(), shadowOf(docs).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void previousNextAndTopStayInsideTheChapter() throws Exception {
		ActivityWebDocs docs = openDocuments();
		// Opens the chapter's first document, so biaozhu, the previous-document button, has
		// nowhere to go.
		docs.onChildClick(docs.getExpandableListView(), null, 0, 0, 0);
		docs.findViewById(R.id.biaozhu).performClick();
		assertEquals("已经是第一篇", ShadowToast.getTextOfLatestToast());

		// js moves to the next document; a second press after c1_1_2 is refused, so moving stops
		// at the chapter's last document.
		docs.findViewById(R.id.js).performClick();
		assertEquals("file:///android_asset/docs/c1_1_2.html", shadowOf(docs.webView).getLastLoadedUrl());
		assertEquals("2. 法律主体与法律责任", docs.titleView.getText().toString());
		docs.findViewById(R.id.js).performClick();
		assertEquals("已经是最后一篇", ShadowToast.getTextOfLatestToast());

		// eidt reloads the current page with the #top anchor added.
		docs.findViewById(R.id.eidt).performClick();
		assertEquals("file:///android_asset/docs/c1_1_2.html#top", shadowOf(docs.webView).getLastLoadedUrl());
	}
}
