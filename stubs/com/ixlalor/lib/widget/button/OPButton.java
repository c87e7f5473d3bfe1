// Stands in for the vendor widget library's OPButton (com.ixlalor.lib.widget.button.OPButton) on top of androidx.appcompat.widget.AppCompatButton.
package com.ixlalor.lib.widget.button;

import android.content.Context;
import android.util.AttributeSet;

public class OPButton extends androidx.appcompat.widget.AppCompatButton {
    public OPButton(Context context) {
        super(context);
    }

    public OPButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OPButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
