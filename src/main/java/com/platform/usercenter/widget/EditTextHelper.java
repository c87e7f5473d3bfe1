package com.platform.usercenter.widget;

/**
 * Helpers for the account input views.
 */
public final class EditTextHelper {
    private EditTextHelper() {
    }

    /** Tells the callback that the input is now empty. */
    public static void notifyCleared(AccountUserNameEditText.OnOperatorCallback callback) {
        if (callback != null) {
            callback.onInputChanged(AccountUserNameEditText.inputTypeOf(""), 0);
        }
    }
}
