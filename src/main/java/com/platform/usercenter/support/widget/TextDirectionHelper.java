package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Lays text out in the reading direction of the device language unless the layout names a text
 * direction itself.
 */
final class TextDirectionHelper {
    private TextDirectionHelper() {
    }

    static void apply(TextView view, Context context, AttributeSet attrs, int defStyleAttr) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (android.R.attr.textDirection == attrs.getAttributeNameResource(i)) {
                return;
            }
        }
        view.setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }
}
