/*
 * Adds no behaviour to LinearLayout; each of its three constructors passes its arguments straight
 * to the matching superclass constructor, so it acts as a plain container.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class OPPrivacyRecallView extends LinearLayout {
    public OPPrivacyRecallView(Context context) {
        super(context);
    }

    public OPPrivacyRecallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OPPrivacyRecallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
