/*
 * Builder with the same behavior as CustomAlertDialog.Builder, except that setView reads its
 * spacing from webview dimension resources. Titles pass through only after
 * setMessageEnabled(true), setView adds fixed spacing around the view, and create() applies
 * soft-keyboard and outside-touch settings to the built dialog. The flags must be set before
 * setTitle and create, which read them at call time.
 */
package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.calrario.usercenter.webview.R;

public class WBAlertDialog extends NearAlertDialog {

	protected WBAlertDialog() {
		super(null, 0);
	}


	public static class Builder extends NearAlertDialog.NearAlertDialogBuilder {
		private boolean messageEnabled = false;
		/**
		 * Never assigned here, so every dialog from this builder has cancel-on-outside-touch
		 * turned off.
		 */
		private boolean canceledOnTouchOutside = false;
		private boolean adjustSoftInput = false;


		public Builder(Context context) {
			super(context);
		}

		@Override
		public AlertDialog.AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
			super.setPositiveButton(textId, listener);
			return this;
		}

		/**
		 * messageEnabled 为 false 时忽略传入内容，以 null 调用 r()
		 */
		@Override
		public AlertDialog.AlertDialogBuilder setTitle(int resId) {
			if (messageEnabled) {
				super.setTitle(resId);
			} else {
				super.setTitle((CharSequence) null);
			}
			return this;
		}


		@Override
		public AlertDialog.AlertDialogBuilder setTitle(CharSequence message) {
			if (messageEnabled) {
				super.setTitle(message);
			} else {
				super.setTitle((CharSequence) null);
			}
			return this;
		}


		@Override
		public AlertDialog.AlertDialogBuilder setView(View view) {

			// view must not be null; webview_18_dp fills the first and third spacing arguments and
			// webview_1_dp fills the second and fourth.
			Resources resources = view.getResources();

			super.setView(view, resources.getDimensionPixelSize(R.dimen.webview_18_dp), resources.getDimensionPixelSize(R.dimen.webview_1_dp),
					resources.getDimensionPixelSize(R.dimen.webview_18_dp), resources.getDimensionPixelSize(R.dimen.webview_1_dp));
			return this;
		}

		/**
		 * Must be called before setTitle, because the title setters check this flag when they are
		 * called, not at create().
		 */
		public NearAlertDialog.NearAlertDialogBuilder setMessageEnabled(boolean messageEnabled) {
			this.messageEnabled = messageEnabled;
			return this;
		}

		public NearAlertDialog.NearAlertDialogBuilder setAdjustSoftInput(boolean adjustSoftInput) {
			this.adjustSoftInput = adjustSoftInput;
			return this;
		}

		private AlertDialog applyDialogOptions(AlertDialog dialog) {
			if (adjustSoftInput) {
				// Asks for the soft keyboard to stay shown and for the window to resize around it.
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			}
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
			return dialog;
		}

		@Override
		public AlertDialog create() {
			// Options are applied only after super.create() has built the dialog.
			AlertDialog dialog = super.create();
			applyDialogOptions(dialog);
			return dialog;
		}
	}

}
