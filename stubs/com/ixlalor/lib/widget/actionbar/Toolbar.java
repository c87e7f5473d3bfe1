// Stands in for the vendor widget library's toolbar (com.ixlalor.lib.widget.actionbar.Toolbar): the
// framework Toolbar, used as the activity's action bar.
package com.ixlalor.lib.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
