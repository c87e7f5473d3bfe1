package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of the UI kit; setErrorState marks the field as wrong until cleared.
 */
public class NearEditText extends AppCompatEditText {
    private boolean errorState;

    public NearEditText(Context context) {
        super(context);
    }

    public NearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setErrorState(boolean error) {
        errorState = error;
        refreshDrawableState();
    }

    public boolean isErrorState() {
        return errorState;
    }
}
