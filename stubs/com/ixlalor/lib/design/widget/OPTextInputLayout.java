// Stands in for the vendor widget library's OPTextInputLayout (com.ixlalor.lib.design.widget.OPTextInputLayout) on top of com.google.android.material.textfield.TextInputLayout.
package com.ixlalor.lib.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class OPTextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public OPTextInputLayout(Context context) {
        super(context);
    }

    public OPTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OPTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
