/*
 * Plain View that reports no overlapping rendering, so when its alpha is below 1 Android draws it
 * directly rather than through an offscreen layer.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EdgeView extends View {

    public EdgeView(Context context) {
        super(context);
    }

    public EdgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
