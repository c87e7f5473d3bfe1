/*
 * Wraps GlideManager's circular-image call in two layers of defaults, so a caller can pass only a
 * view and a source of any type T. Each overload fills in one more argument and hands off to the
 * next, ending at GlideManager.getInstance().setCircularImage.
 */
package com.platform.usercenter.verify.ui.widget;

import android.widget.ImageView;

import com.platform.usercenter.verify.R;
import com.platform.usercenter.verify.ui.glide.GlideManager;

/**
 * 加载圆角图片
 */
public class CircularImageHelper {


    public static <T> void setCircularImage(ImageView view, T url) {
        // The defaults are an oval shape, Integer.MAX_VALUE as the placeholder argument, and alway
        // false.
        setCircularImageWithPlaceholder(view, url, true, Integer.MAX_VALUE, false);
    }

    public static <T> void setCircularImageWithPlaceholder(ImageView view, T url, boolean isOval, int placeholderRes, boolean alway) {
        // The border colour is passed on as a colour resource id, not as a resolved colour value.
        setCircularImageWithColor(view, url, isOval, placeholderRes, R.color.verify_color_fff2f2f2, alway);
    }

    public static <T> void setCircularImageWithColor(ImageView view, T url, boolean isOval, int placeholderRes, int borderColor, boolean alway) {
            GlideManager.getInstance().setCircularImage(view, url,
                    isOval, placeholderRes,borderColor, alway);

    }
}
