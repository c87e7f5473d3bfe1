// Stands in for the vendor UI kit's edit text (com.coui.appcompat.widget.COUIEditText): an AppCompat
// edit text with an error state that colours the text.
package com.coui.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class COUIEditText extends AppCompatEditText {
    private boolean errorState;
    private ColorStateList normalColors;

    public COUIEditText(Context context) {
        super(context);
    }

    public COUIEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUIEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setErrorState(boolean error) {
        if (normalColors == null) {
            normalColors = getTextColors();
        }
        errorState = error;
        if (error) {
            setTextColor(Color.RED);
        } else {
            setTextColor(normalColors);
        }
    }

    public boolean isErrorState() {
        return errorState;
    }
}
