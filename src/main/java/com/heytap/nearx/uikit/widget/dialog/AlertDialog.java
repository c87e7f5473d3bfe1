package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Alert dialog of the UI kit: title, icon, message, custom view or item list, and up to three
 * buttons, laid out by its AlertController. Built with AlertDialogBuilder; NearAlertDialog is the
 * bottom-anchored variant.
 */
public class AlertDialog extends AppCompatDialog implements DialogInterface {

    /** Builds and holds the dialog's views; subclasses may replace it (see updateController). */
    public AlertController alertController;

    protected final int layoutResId;

    public AlertDialog(Context context) {
        this(context, 0, true, 0);
    }

    public AlertDialog(Context context, int themeResId) {
        this(context, themeResId, true, 0);
    }

    public AlertDialog(Context context, int themeResId, boolean cancelable, int layoutResId) {
        super(context, themeResId);
        this.layoutResId = layoutResId;
        setCancelable(cancelable);
        alertController = new AlertController(getContext(), this, getWindow(), layoutResId);
    }

    /** Replaces the controller for another layout; NearAlertDialog overrides this. */
    public void updateController(int layoutResId) {
        alertController = new AlertController(getContext(), this, getWindow(), layoutResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertController.installContent();
    }

    public Button getButton(int whichButton) {
        return alertController.getButton(whichButton);
    }

    public ListView getListView() {
        return alertController.getListView();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        alertController.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        alertController.setMessage(message);
    }

    public void setView(View view) {
        alertController.setView(view);
    }

    public void setIcon(int resId) {
        alertController.setIcon(resId);
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        alertController.setButton(whichButton, text, listener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Collects the dialog's parts; create() builds an AlertDialog from them, show() also shows it.
     */
    public static class AlertDialogBuilder {
        public final AlertController.AlertParams P;
        protected int mTheme;
        protected int mLayoutResId;

        public AlertDialogBuilder(Context context) {
            this(context, 0);
        }

        public AlertDialogBuilder(Context context, int themeResId) {
            this(context, themeResId, 0);
        }

        public AlertDialogBuilder(Context context, int themeResId, int layoutResId) {
            P = new AlertController.AlertParams(context);
            mTheme = themeResId;
            mLayoutResId = layoutResId;
        }

        public Context getContext() {
            return P.mContext;
        }

        public AlertDialogBuilder setTitle(int titleId) {
            P.mTitle = P.mContext.getText(titleId);
            return this;
        }

        public AlertDialogBuilder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public AlertDialogBuilder setMessage(int messageId) {
            P.mMessage = P.mContext.getText(messageId);
            return this;
        }

        public AlertDialogBuilder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public AlertDialogBuilder setIcon(int iconId) {
            P.mIconId = iconId;
            return this;
        }

        public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(P.mContext.getText(textId), listener);
        }

        public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(P.mContext.getText(textId), listener);
        }

        public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(P.mContext.getText(textId), listener);
        }

        public AlertDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNeutralButtonText = text;
            P.mNeutralButtonListener = listener;
            return this;
        }

        public AlertDialogBuilder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        /** Whether a touch outside the dialog cancels it (applied after the cancelable flag). */
        public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            P.mCanceledOnTouchOutside = cancel;
            return this;
        }

        public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            P.mOnCancelListener = listener;
            return this;
        }

        public AlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            P.mOnDismissListener = listener;
            return this;
        }

        public AlertDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            P.mOnKeyListener = listener;
            return this;
        }

        public AlertDialogBuilder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(P.mContext.getResources().getTextArray(itemsId), listener);
        }

        public AlertDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            P.mItems = items;
            P.mOnClickListener = listener;
            return this;
        }

        public AlertDialogBuilder setView(View view) {
            P.mView = view;
            P.mViewSpacingSpecified = false;
            return this;
        }

        public AlertDialogBuilder setView(View view, int left, int top, int right, int bottom) {
            P.mView = view;
            P.mViewSpacingSpecified = true;
            P.mViewSpacingLeft = left;
            P.mViewSpacingTop = top;
            P.mViewSpacingRight = right;
            P.mViewSpacingBottom = bottom;
            return this;
        }

        /** Kind of dialog: 0 centred alert, 3 bottom list (as the item dialogs use). */
        public AlertDialogBuilder setDialogType(int dialogType) {
            P.mDialogType = dialogType;
            return this;
        }

        /** Gravity of the dialog window, e.g. Gravity.BOTTOM. */
        public AlertDialogBuilder setWindowGravity(int gravity) {
            P.mWindowGravity = gravity;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext, mTheme, P.mCancelable, mLayoutResId);
            P.apply(dialog.alertController);
            applyCommon(dialog);
            return dialog;
        }

        /** Listeners, cancel flags and window gravity, for create() and subclasses' create(). */
        protected void applyCommon(AlertDialog dialog) {
            dialog.setCancelable(P.mCancelable);
            if (P.mCanceledOnTouchOutside != null) {
                dialog.setCanceledOnTouchOutside(P.mCanceledOnTouchOutside);
            } else if (P.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            if (P.mWindowGravity != 0 && dialog.getWindow() != null) {
                dialog.getWindow().setGravity(P.mWindowGravity);
            }
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
