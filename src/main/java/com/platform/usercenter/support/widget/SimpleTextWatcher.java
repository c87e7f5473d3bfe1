package com.platform.usercenter.support.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher with empty methods, so a page overrides only the one it needs.
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Whether the text holds more than blanks.
     */
    protected static boolean hasText(Editable s) {
        return s != null && s.toString().trim().length() > 0;
    }
}
