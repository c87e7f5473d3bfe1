// Stands in for the vendor UI kit's loading button (com.coui.appcompat.widget.COUILoadingButton):
// w() puts it into its loading state (disabled, "..." text), v() restores it.
package com.coui.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class COUILoadingButton extends AppCompatButton {
    private CharSequence idleText;
    private boolean loading;

    public COUILoadingButton(Context context) {
        super(context);
    }

    public COUILoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUILoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts the loading state. */
    public void w() {
        if (loading) {
            return;
        }
        loading = true;
        idleText = getText();
        setText("...");
        setClickable(false);
    }

    /** Ends the loading state. */
    public void v() {
        if (!loading) {
            return;
        }
        loading = false;
        setText(idleText);
        setClickable(true);
    }

    public boolean isLoading() {
        return loading;
    }
}
