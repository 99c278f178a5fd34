/*
 * Plain value object for one settings row. It carries a key and value for the caller, plus the
 * title, detail text and left and right icon resources that SettingAdapter shows. The shorter
 * constructors chain to one of three full ones. Those resolve int string resources through the
 * context and hide any part given a zero resource id, or a null or empty detail string.
 */
package cn.aldatro.common;

import android.content.Context;

/**
 * ==========================================================================
 * 类  名 :  SettingItem
 * 功  能 :  设置项
 * ==========================================================================
 *
 */
public class SettingItem {
	// 键
	public String Key = "";
	// 值
	public String Value = ""; 
	// 标题
	public String Title = ""; 
	// 详细
	public String Detail = ""; 
	// 图标(L)
	public int IconL = 0; 
	// 图标(R)
	public int IconR = 0; 
	// 显示内容
	public boolean showIconL = true;
	public boolean showIconR = true;
	public boolean showDetail = true;
	public Context context;
	
	/**
	 * Resolves to the int-detail constructor, so a detail of 0 hides the summary.
	 */
	public SettingItem(Context context, int title, int detail, int iconl, int iconr){
		this(context,null,null,title,detail,iconl,iconr);
	}
	
	public SettingItem(Context context, int title,String detail,int iconl,int iconr){
		this(context,null,null,title,detail,iconl,iconr);
	}
	
	/**
	 * The right icon is forced to 0 and hidden. showDetail is assigned after chaining and
	 * overrides the choice made from detail, e.g. detail 0 with showDetail true shows an empty
	 * summary.
	 */
	public SettingItem(Context context,int title,int detail,int iconl,boolean showDetail){
		this(context,null,null,title,detail,iconl,0);
		this.showDetail = showDetail;
	}
	
	public SettingItem(Context context,String title,String detail,int iconl,int iconr){
		this(context,null,null,title,detail,iconl,iconr);
	}

	/**
	 * Passes a null detail, so the summary is always hidden.
	 */
	public SettingItem(Context context,String title,int iconl,int iconr){
		this(context,null,null,title,null,iconl,iconr);
	}

	public SettingItem(Context context,String key, String value, int title, int detail, int iconl, int iconr) {
		// 赋值
		this.context = context;
		this.Key=key;
		this.Value=value;
		// title must be a valid string resource id, otherwise getString throws.
		this.Title = this.context.getResources().getString(title);
		this.IconL=iconl;
		this.IconR=iconr;
		if(detail==0){
			this.showDetail=false;
			this.Detail="";
		}else{
			this.Detail=this.context.getResources().getString(detail);
		}
		if(iconl == 0){
			this.showIconL = false;
		}
		if(iconr == 0){
			this.showIconR = false;
		}
	}

	public SettingItem(Context context,String key, String value, int title, String detail,
			int iconl, int iconr) {
		// 赋值
		this.context = context;
		this.Key=key;
		this.Value=value;
		this.Title = this.context.getResources().getString(title);
		this.Detail = detail;
		this.IconL=iconl;
		this.IconR=iconr;
		// equalsIgnoreCase against "" matches only the empty string.
		if(detail==null || detail.equalsIgnoreCase("")){
			showDetail=false;
		}
		if(iconl == 0){
			this.showIconL = false;
		}
		if(iconr == 0){
			this.showIconR = false;
		}
	}
	
	public SettingItem(Context context,String key, String value, String title, String detail, int iconl, int iconr){
		// 赋值
		this.context = context;
		this.Key=key;
		this.Value=value;
		this.Title = title;
		this.Detail = detail;
		this.IconL=iconl;
		this.IconR=iconr;
		if(detail==null || detail.equalsIgnoreCase("")){
			showDetail=false;
		}
		if(iconl == 0){
			this.showIconL = false;
		}
		if(iconr == 0){
			this.showIconR = false;
		}
	}
}
