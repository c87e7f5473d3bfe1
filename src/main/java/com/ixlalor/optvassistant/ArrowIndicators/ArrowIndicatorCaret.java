/*
 * Shows a caret drawable as this image view's image and drives it from outside: progress values
 * are forwarded to the drawable, and it is recoloured whenever the enabled state changes.
 */
package com.ixlalor.optvassistant.ArrowIndicators;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixlalor.optvassistant.R;

public class ArrowIndicatorCaret extends AppCompatImageView {

    protected final CaretDrawable caretDrawable;

    public ArrowIndicatorCaret(Context context, AttributeSet attrs) {
        super(context, attrs);
        caretDrawable = new CaretDrawable(context);
        // Registering the view as the drawable's callback lets the drawable's invalidate requests
        // redraw this view.
        caretDrawable.setCallback(this);
        setImageDrawable(caretDrawable);
    }
    public CaretDrawable getCaretDrawable() {
        return caretDrawable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        caretDrawable.setCaretColor(getContext().getColor(enabled? R.color.oneplus_contorl_icon_color_active_dark :
                R.color.oneplus_contorl_icon_color_inactive_dark));
    }


    public void setProgress(float progress){
        caretDrawable.setCaretProgress(progress);
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Accepting the caret drawable here means its own invalidations are treated as belonging
        // to this view and cause a redraw.
        return super.verifyDrawable(who) || who == getCaretDrawable();
    }
}
