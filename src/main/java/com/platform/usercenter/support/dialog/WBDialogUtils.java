/*
 * Builds a WBAlertDialog from optional parts, adding each part only when its argument is non-null
 * or non-empty, and returns null for a null context.
 */
package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;

public class WBDialogUtils {

	/**
	 * @param cancelable              主要控制用户按back 能否取消
	 */
	public static AlertDialog createWBAlertDialog(Context context,
	                                              boolean cancelable,
	                                              boolean adjustSoftInput,
	                                              View customView,
	                                              String body,
	                                              String message,
	                                              String positiveText,
	                                              DialogInterface.OnClickListener positiveOnClickListener,
	                                              String negativeText,
	                                              DialogInterface.OnClickListener negativeOnClickListener,
	                                              DialogInterface.OnCancelListener cancelListener) {

		if (context == null) {
			return null;
		}

		WBAlertDialog.Builder builder = new WBAlertDialog.Builder(context);
		// 设置能否手动取消
		builder.setCancelable(cancelable);
		builder.setAdjustSoftInput(adjustSoftInput);
		// With cancelable false the cancel listener is never attached.
		if (cancelable && cancelListener != null) {
			//设置按back监听
			builder.setOnCancelListener(cancelListener);
		}
		// body becomes the dialog title; setMessageEnabled(true) has to come first, or
		// WBAlertDialog.Builder.setTitle drops the text.
		if (!TextUtils.isEmpty(body)) {
			builder.setMessageEnabled(true);
			builder.setTitle(body);
		}
		// A custom view wins over message; message is used only when customView is null and
		// message is non-empty.
		if (null != customView) {
			builder.setView(customView);
		} else if (!TextUtils.isEmpty(message)) {
			builder.setMessage(message);
		}
		// 设置确定按钮
		if (!TextUtils.isEmpty(positiveText)) {
			builder.setPositiveButton(positiveText, positiveOnClickListener);
		}
		// 设置取消按钮
		if (!TextUtils.isEmpty(negativeText)) {
			builder.setNegativeButton(negativeText, negativeOnClickListener);
		}

		// create() also applies adjustSoftInput and turns off cancel-on-outside-touch.
		return builder.create();
	}

}
