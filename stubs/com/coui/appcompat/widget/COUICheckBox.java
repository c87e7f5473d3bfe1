// Stands in for the vendor UI kit's three-state check box (com.coui.appcompat.widget.COUICheckBox):
// state 0 unchecked, 1 partly checked, 2 checked; a() toggles between unchecked and checked.
package com.coui.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class COUICheckBox extends AppCompatCheckBox {
    private int state;

    public COUICheckBox(Context context) {
        super(context);
    }

    public COUICheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        this.state = state;
        setChecked(state == 2);
        setAlpha(state == 1 ? 0.6f : 1f);
    }

    public int getState() {
        return state;
    }

    /** Toggles the box. */
    public void a() {
        setState(state == 2 ? 0 : 2);
    }
}
