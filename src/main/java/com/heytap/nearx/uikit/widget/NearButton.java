package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of the UI kit; a disabled button is dimmed, or shown in its disabled color when one is set.
 */
public class NearButton extends AppCompatButton {
    private Integer disabledColor;
    private android.graphics.drawable.Drawable enabledBackground;
    public NearButton(Context context) {
        this(context, null);
    }

    public NearButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public NearButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlpha(isEnabled() ? 1f : 0.3f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyState();
    }

    /** Background color shown while the button is disabled. */
    public void setButtonDisableColor(int color) {
        disabledColor = color;
        applyState();
    }

    private void applyState() {
        if (disabledColor == null) {
            setAlpha(isEnabled() ? 1f : 0.3f);
            return;
        }
        setAlpha(1f);
        if (isEnabled()) {
            if (enabledBackground != null) {
                setBackground(enabledBackground);
                enabledBackground = null;
            }
        } else {
            if (enabledBackground == null) {
                enabledBackground = getBackground();
            }
            setBackgroundColor(disabledColor);
        }
    }
}
