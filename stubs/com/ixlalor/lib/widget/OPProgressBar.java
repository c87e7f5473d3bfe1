// Stands in for the vendor widget library's OPProgressBar (com.ixlalor.lib.widget.OPProgressBar) on top of android.widget.ProgressBar.
package com.ixlalor.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

public class OPProgressBar extends android.widget.ProgressBar {
    public OPProgressBar(Context context) {
        super(context);
    }

    public OPProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OPProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
