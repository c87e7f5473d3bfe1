/*
 * Static factories for alert and spinner dialogs. createAlertDialog uses the themed NearX builder
 * and sets the content view or message on the built dialog. createCustomAlertDialog goes through
 * CustomAlertDialog.Builder and adds each part only when its argument is present. Spinners come
 * from createRotatingSpinner, which createSpinnerDialog reaches through createCancelableSpinner
 * with no title; createSpinnerDialog reports cancellation through notifyDialogCancel to a context
 * that implements DialogCancelCallback.
 */
package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.platform.usercenter.ui.R;

public class DialogUtils {


    public static AlertDialog createAlertDialog(
            Context context,
            int titleId,
            View contentView,
            int messageResId,
            boolean canceledOnTouchOutside,
            boolean isCancelable,
            int btnPositiveTextId,
            int iconId,
            DialogInterface.OnClickListener positiveOnClickListener,
            int btnNegativeTextId,
            DialogInterface.OnClickListener negativeOnClickListener
    )
    {
        // Every builder call below runs unconditionally, so the icon, title and both button ids
        // are passed as given, including zero.
        AlertDialog.AlertDialogBuilder builder = new AlertDialog.AlertDialogBuilder(context,
                R.style.NXTheme_ColorSupport_Dialog_Alert);
        builder.setIcon(iconId);

        builder.setTitle(titleId);
        //设置是否可以取消
        builder.setCancelable(isCancelable);
        //设置按钮
        builder.setPositiveButton(btnPositiveTextId, positiveOnClickListener);
        builder.setNegativeButton(btnNegativeTextId, negativeOnClickListener);
        //创建 dialog
        AlertDialog dialog = builder.create();
        // A content view takes precedence over the message. messageResId is used only when it is
        // greater than 0. Both are set on the built dialog after builder.create().
        if (null != contentView) {
            dialog.setView(contentView);
        } else if (messageResId > 0) {
            dialog.setMessage(context.getString(messageResId));
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        return dialog;
    }


    /**
     * dialogId becomes the requestCode of the callback. Example: an Activity that implements
     * DialogCancelCallback, passed with dialogId 3, gets dialogCancelListener(3) when the user
     * cancels; any other context gets no notification.
     */
    public static NearRotatingSpinnerDialog createSpinnerDialog(final Context context, final int dialogId) {
        return createCancelableSpinner(context, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // The captured context is checked only when the cancel fires, not when the dialog
                // is created.
                if (context instanceof DialogCancelCallback) {
                    notifyDialogCancel(((DialogCancelCallback) context), dialogId);
                }
            }
        });
    }


    /**
     * create a Spinner
     *
     * @param titleId      title res Id
     *                     0 : no title
     * @param cancelableListener cancelableListener of Dialog
     *                     if null , this dialog is not cancelable
     */
    public static NearRotatingSpinnerDialog createRotatingSpinner(Context context, int titleId, DialogInterface.OnCancelListener cancelableListener) {
        NearRotatingSpinnerDialog dialog;
        if (cancelableListener != null) {
            dialog = new NearRotatingSpinnerDialog(context, true, cancelableListener);
        } else {
            // Without a listener the dialog is built with false and a cancel listener that only
            // dismisses it.
            dialog = new NearRotatingSpinnerDialog(context, false, di -> di.dismiss());
        }
        // Only positive ids set a title, so the 0 passed by createCancelableSpinner leaves the
        // spinner untitled.
        if (titleId > 0) {
            dialog.setTitle(titleId);
        }

        return dialog;


    }

    /**
     * the API of cancelable Spinner
     *
     * @param cancelableListener cancelableListener of Dialog
     *                           if null , this dialog is not cancelable
     */
    public static NearRotatingSpinnerDialog createCancelableSpinner(Context context, DialogInterface.OnCancelListener cancelableListener) {

        return createRotatingSpinner(context, 0, cancelableListener);


    }


    /**
     * @param message               如果使用了customView则此参数无效
     */
    public static AlertDialog createCustomAlertDialog(Context context,
                                                      boolean cancelable,
                                                      boolean adjustSoftInput,
                                                      View customView,
                                                      String title,
                                                      String message,
                                                      String positiveText,
                                                      DialogInterface.OnClickListener positiveOnClickListener,
                                                      String negativeText,
                                                      DialogInterface.OnClickListener negativeOnClickListener,
                                                      DialogInterface.OnCancelListener cancelListener) {

        // A null context returns null instead of a dialog, so callers must check the result.
        if (context == null) {
            return null;
        }

        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);
        // 设置能否手动取消
        builder.setCancelable(cancelable);
        builder.setAdjustSoftInput(adjustSoftInput);
        // The cancel listener is attached only when cancelable is true; with cancelable false it
        // is dropped.
        if (cancelable && cancelListener != null) {
            //设置按back监听
            builder.setOnCancelListener(cancelListener);
        }
        if (!TextUtils.isEmpty(title)) {
            // messageEnabled must be turned on before setTitle, because
            // CustomAlertDialog.Builder.setTitle discards the text while the flag is off; an empty
            // title skips both calls and leaves the dialog with no title.
            builder.setMessageEnabled(true);
            builder.setTitle(title);
        }
        if (null != customView) {
            // CustomAlertDialog.Builder.setView gives the custom view fixed spacing.
            builder.setView(customView);
        } else if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // 设置确定按钮
        if (!TextUtils.isEmpty(positiveText)) {
            // A button is added only for non-empty text, so passing null or "" as positiveText or
            // negativeText leaves that button out even when a listener is given.
            builder.setPositiveButton(positiveText, positiveOnClickListener);
        }
        // 设置取消按钮
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeOnClickListener);
        }
        // create() applies adjustSoftInput and turns off cancel-on-outside-touch on the built
        // dialog.
        return builder.create();
    }





    public static void notifyDialogCancel(DialogCancelCallback callback, int requestCode) {
        if (callback != null) {
            callback.dialogCancelListener(requestCode);
        }
    }
}
