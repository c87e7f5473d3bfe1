package com.platform.usercenter.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for messages that hold a masked number or address: lines are broken the simple way and
 * never hyphenated, so no hyphen is put into a number.
 */
public class LineBreakTextView extends AppCompatTextView {

    public LineBreakTextView(Context context) {
        this(context, null);
    }

    public LineBreakTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineBreakTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
    }
}
