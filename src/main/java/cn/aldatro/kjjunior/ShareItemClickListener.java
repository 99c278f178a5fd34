/*
 * Turns a tapped row of the share list into an intent that shares text built from string
 * resources. Row 0 prepares a text message whose body joins the raw title, reason and URL. Every
 * other row picks a web share address template from the same array, fills its placeholders with
 * URL-encoded values, and opens the result with ACTION_VIEW.
 */
package cn.aldatro.kjjunior;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class ShareItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivitySettingShare share;
	
	ShareItemClickListener(ActivitySettingShare activity)
	{
		share = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
		String hrefUri = "";
		Intent intent;
		
		String SHARE_URL = share.getString(R.string.share_url_base);
		String SHARE_TITLE = share.getString(R.string.share_title_base);
		String SHARE_CONTENT = share.getString(R.string.share_content_base);
		String SHARE_REASON = share.getString(R.string.share_reason_base);
		String SHARE_PIC_1 = share.getString(R.string.share_pic_forall);
		String SHARE_PIC_2 = share.getString(R.string.share_pic_forqq);
		String SHARE_PIC_3 = share.getString(R.string.share_pic_forwb);
		
		// The position of the tapped row indexes this array directly. The list rows must therefore
		// appear in the same order as these templates, and a row past the last entry has no
		// template.
		String WapShare[] = {
				"_share_title__share_reason__share_url_",
				"http://service.weibo.com/share/share.php?ralateUid=YOUR_WEIBO_UID&count=1&type=3&url=_share_url_&title=_share_title__share_content_&pic=_share_pic_1_",
				"http://share.v.t.qq.com/index.php?c=share&a=index&url=_share_url_&appkey=YOUR_APP_KEY&assname=sample-user&title=_share_title__share_content_&pic=_share_pic_2_",
				"http://sns.qzone.qq.com/cgi-bin/qzshare/cgi_qzshare_onekey?url=_share_url_&title=_share_title_&summary=_share_content_&desc=_share_reason_&pics=_share_pic_2_",
				"http://sns.qzone.qq.com/cgi-bin/qzshare/cgi_qzshare_onekey?to=pengyou&url=_share_url_&title=_share_title_&summary=_share_content_&desc=_share_reason_&pics=_share_pic_2_",
				"http://t.sohu.com/third/post.jsp?content=utf-8&url=_share_url_&title=_share_title__share_content_&pic=_share_pic_3_",
				"http://t.163.com/article/user/checkLogin.do?link=_share_url_&info=_share_content_&images=_share_pic_3_",
				"http://tieba.baidu.com/i/app/open_share_api?link=_share_url_",
				"http://share.renren.com/share/buttonshare.do?link=_share_url_&title=_share_title_",
				"http://www.kaixin001.com/repaste/share.php?rurl=_share_url_&rtitle=_share_title_&rcontent=_share_content_"
			};
		
		if( position==0 )
		{
			// The title, reason and URL are inserted unencoded and without separators. For
			// example, title T, reason R and URL U give the message body TRU.
			hrefUri = WapShare[position].replace("_share_title_", SHARE_TITLE)
					                    .replace("_share_reason_", SHARE_REASON)
					                    .replace("_share_url_", SHARE_URL);
			Uri smsUri = Uri.parse("");
			
			intent = new Intent(Intent.ACTION_VIEW, smsUri);
		    intent.putExtra("sms_body", hrefUri);
		    intent.setType("vnd.android-dir/mms-sms");
		}
		else
		{
			// Encoding happens before substitution because the values land inside query strings.
			// For example, a title of A B becomes A%20B.
			SHARE_URL = Uri.encode(SHARE_URL);
			SHARE_TITLE = Uri.encode(SHARE_TITLE);
			SHARE_CONTENT = Uri.encode(SHARE_CONTENT);
			SHARE_REASON = Uri.encode(SHARE_REASON);
			SHARE_PIC_1 = Uri.encode(SHARE_PIC_1);
			SHARE_PIC_2 = Uri.encode(SHARE_PIC_2);
			SHARE_PIC_3 = Uri.encode(SHARE_PIC_3);
			
			// The URL is replaced first, then the title, then the content. A joined marker such as
			// _share_title__share_content_ still splits correctly, because each marker keeps its
			// own underscores.
			hrefUri = WapShare[position].replace("_share_url_", SHARE_URL)
					                    .replace("_share_title_", SHARE_TITLE)
					                    .replace("_share_content_", SHARE_CONTENT)
					                    .replace("_share_reason_", SHARE_REASON)
					                    .replace("_share_pic_1_", SHARE_PIC_1)
					                    .replace("_share_pic_2_", SHARE_PIC_2)
					                    .replace("_share_pic_3_", SHARE_PIC_3);
			
			Uri uri = Uri.parse(hrefUri);
			intent = new Intent(Intent.ACTION_VIEW, uri);
		}
		
		share.startActivity(intent);
	}
}
