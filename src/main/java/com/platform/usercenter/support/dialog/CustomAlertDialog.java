/*
 * Extends the NearAlertDialog builder in three ways: titles show only after
 * setMessageEnabled(true), custom views get fixed spacing from dimension resources, and create()
 * applies soft-keyboard and outside-touch settings to the built dialog. The flag setters must be
 * called before setTitle or create, because those methods read the flags at call time.
 * bindPositiveButton is a separate helper that works on a dialog that is already showing.
 */
package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.ui.R;

/**
 * 包装NearAlertDialog, Builder 增加 messageEnabled 开关
 * bindPositiveButton 绑定 onClickListener 进行回调
 */
public class CustomAlertDialog extends NearAlertDialog {

	protected CustomAlertDialog() {
		super(null, 0);
	}


	public static class Builder extends NearAlertDialog.NearAlertDialogBuilder {
		private boolean messageEnabled = false;
		/**
		 * No method here assigns this field, so create() always turns off cancel-on-outside-touch
		 * for dialogs from this builder.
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

			// view must not be null, since its Resources supply the spacing:
			// usercenter_ui_uc_18_dp fills the first and third spacing arguments and
			// usercenter_ui_uc_1_dp fills the second and fourth.
			Resources resources = view.getResources();

			super.setView(view, resources.getDimensionPixelSize(R.dimen.usercenter_ui_uc_18_dp), resources.getDimensionPixelSize(R.dimen.usercenter_ui_uc_1_dp),
					resources.getDimensionPixelSize(R.dimen.usercenter_ui_uc_18_dp), resources.getDimensionPixelSize(R.dimen.usercenter_ui_uc_1_dp));
			return this;
		}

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
			// The options act on the dialog that super.create() returns, so they can only be applied
			// after it is built.
			AlertDialog dialog = super.create();
			applyDialogOptions(dialog);
			return dialog;
		}
	}


	/**
	 * 取消 OnClickListener 自动 dismiss
	 * <p>
	 * 需在 dialog.show() 之后调用
	 */
	public static void bindPositiveButton(final AlertDialog dialog, final DialogInterface.OnClickListener listener) {
		// Nothing happens when the dialog is not showing, the listener is null, or the positive
		// button is missing or not visible.
		if (null != dialog && dialog.isShowing() && null != listener) {

			// Replacing the button's View.OnClickListener takes over its click handling; the new
			// handler calls listener with this dialog and BUTTON_POSITIVE.
			Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			if (null != button && button.getVisibility() == View.VISIBLE) {
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					}
				});
			}

		}
	}
}
