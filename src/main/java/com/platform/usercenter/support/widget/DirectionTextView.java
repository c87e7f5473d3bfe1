/*
 * TextView that, when built with XML attributes, hands them to TextDirectionHelper to set its text
 * direction; construction without attributes leaves the direction untouched.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DirectionTextView extends TextView {
    /**
     * All constructors chain down to the three-argument one, so applyDirection runs exactly once
     * per instance.
     */
    public DirectionTextView(Context context) {
        this(context, null);
    }

    /**
     * Skips the helper when there is no AttributeSet, as when the view is created in code.
     */
    private void applyDirection(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TextDirectionHelper.apply(this, context, attrs, defStyleAttr);
    }

    public DirectionTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirectionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the TextView is fully built before its direction is changed.
        applyDirection(context, attrs, defStyleAttr);
    }
}
