/*
 * Enables the given button after each text change exactly when the inherited hasText check passes
 * for the edited text, and disables it otherwise.
 */
package com.platform.usercenter.ui;

import android.text.Editable;
import android.widget.Button;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class ButtonEnableTextWatcher extends SimpleTextWatcher {
    ButtonEnableTextWatcher(RefreshLoginStatusFragment fragment, Button button) {
        this.button = button;
    }

    final Button button;

    @Override
    public void afterTextChanged(Editable editable) {
        button.setEnabled(hasText(editable));
    }
}
