package com.platform.usercenter.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable text span drawn in one colour, and in another while it is pressed (see
 * TouchableMovementMethod), without underline. Subclasses give the click action.
 */
public abstract class ColorClickableSpan extends ClickableSpan {
    private final int normalColor;
    private final int pressedColor;
    private boolean pressed;

    public ColorClickableSpan(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedColor : normalColor);
        ds.setUnderlineText(false);
    }
}
