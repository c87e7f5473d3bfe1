/*
 * AppCompatTextView subclass whose constructors all chain to the three-argument superclass
 * constructor, with defStyleAttr 0 when it is not given. It also exposes a countdown status
 * listener type and a setter for it.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GetVoiceCodeTextView extends AppCompatTextView {
    public interface CountDownStatusListener {

    }

    /**
     * Chains through the two-argument constructor with null attributes, so no XML styling applies.
     */
    public GetVoiceCodeTextView(Context context) {
        this(context, null);
    }

    public GetVoiceCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetVoiceCodeTextView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownStatusListener(CountDownStatusListener listener) {

    }
}
