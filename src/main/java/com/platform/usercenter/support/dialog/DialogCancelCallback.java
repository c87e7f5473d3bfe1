/*
 * Receives the request code of a cancelled DialogUtils spinner dialog.
 */
package com.platform.usercenter.support.dialog;

public interface DialogCancelCallback {
    public void dialogCancelListener(int requestCode);
}
