// Stands in for the vendor widget library's OPEditText (com.ixlalor.lib.widget.OPEditText) on top of androidx.appcompat.widget.AppCompatEditText.
package com.ixlalor.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

public class OPEditText extends androidx.appcompat.widget.AppCompatEditText {
    public OPEditText(Context context) {
        super(context);
    }

    public OPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OPEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
