// Stands in for the vendor widget library's OPFloatingActionButton (com.ixlalor.lib.widget.button.OPFloatingActionButton) on top of com.google.android.material.floatingactionbutton.FloatingActionButton.
package com.ixlalor.lib.widget.button;

import android.content.Context;
import android.util.AttributeSet;

public class OPFloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public OPFloatingActionButton(Context context) {
        super(context);
    }

    public OPFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OPFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
