/*
 * Reads text, icon and layout resource from its XML attributes once, in the constructor. The three
 * public final fields are its only state and never change afterward.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.DrawableUtils;

public final class TabItem extends View {

    public final CharSequence text;
    public final Drawable icon;
    public final int layoutRes;


    public TabItem(Context context) {
        this(context, null);
    }
    
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabItem);

        text = a.getText(R.styleable.TabItem_android_text);

        Drawable d = DrawableUtils.loadDrawable(context, a, R.styleable.TabItem_android_icon);
        icon = d;


        // Stays 0 when no layout resource is given.
        layoutRes = a.getResourceId(R.styleable.TabItem_android_layout, 0);


        a.recycle();
    }
    
}
