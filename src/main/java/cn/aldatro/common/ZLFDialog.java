/*
 * A bare AlertDialog.Builder subclass that only passes the context to its parent.
 */
package cn.aldatro.common;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 基于AlertDialog.Builder的对话框构建器
 * 
 * **/
public class ZLFDialog extends AlertDialog.Builder{

	public ZLFDialog(Context context) {
		super(context);
	}
}
