/*
 * Base activity that tracks at most one managed dialog by id, so it can re-show that dialog on
 * resume and remove it on finish or destroy. currentDialogId holds the id last recorded through
 * setPendingDialog, and zero means none. When the platform's showDialog calls onCreateDialog, it
 * records the id before building the spinner for id 1, so onResume can show it again later.
 * removeDialogById clears the id before it asks the platform to drop the dialog.
 */
package com.platform.usercenter.support.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.support.BaseActivity;
import com.platform.usercenter.support.dialog.DialogCancelCallback;
import com.platform.usercenter.support.dialog.DialogUtils;
import com.platform.usercenter.tools.ui.HomeKeyDispacherHelper;

public class BaseClientActivity extends BaseActivity implements DialogCancelCallback, HomeKeyDispacherHelper.OnHomeKeyListener {

    public Context context;

    protected Dialog dialog;
    protected int currentDialogId = 0;

    private void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    protected void showPendingDialog() {
        // Zero means nothing is pending, and the isFinishing check keeps a dialog from being shown
        // on an activity that is already leaving.
        if (currentDialogId > 0 && !isFinishing()) {
            showDialog(currentDialogId);
        }
    }

    @Override
    public void finish() {
        dismissCurrentDialog();
        super.finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        currentDialogId = 0;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Records the id, removing the dialog under any previous id first, so only one id is
        // tracked at a time.
        setPendingDialog(id);
        switch (id) {
            case 1:
                return DialogUtils.createSpinnerDialog(context, 1);
            default:
                return super.onCreateDialog(id);
        }
    }

    @Override
    public void onDestroy() {
        dialog = null;
        removeDialogById(currentDialogId);
        currentDialogId = 0;
        super.onDestroy();
    }

    /*
     * 暂停时关闭弹窗
     */
    @Override
    protected void onPause() {
        dismissDialog();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            showPendingDialog();
        } catch (Exception e) {
        }
    }

    public void dismissCurrentDialog() {
        removeDialogById(currentDialogId);
    }

    public void removeDialogById(int dialogId) {
        try {
            // The id is reset before removeDialog runs, so a failure there still leaves nothing
            // pending; the error is logged, not rethrown.
            currentDialogId = 0;
            removeDialog(dialogId);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void setPendingDialog(int dialogId) {
        // Removes the dialog under the old id before storing the new one; for example, old 1 and
        // new 1 removes dialog 1 and then records 1 again.
        dismissCurrentDialog();
        currentDialogId = dialogId;
    }

    @Override
    public void onHomeKeyPress() {
    }

    @Override
    public void dialogCancelListener(int dialogId) {
    }
}
