/*
 * Shared fallbacks that DialogWrapper implementations hand operations to. BottomDialogWrapper
 * sends background and window-size calls here, and CenterDialogWrapper sends dragging calls here.
 */
package com.platform.usercenter.dialog;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Default implementations methods for clients of DialogWrapper
 */
public final class DialogWrapperUtils {

    public static void setViewBackground(DialogWrapper wrapper, @IdRes int viewId,
            @DrawableRes int drawableRes) {
    }

    public static void setWindowSize(DialogWrapper wrapper, @DimenRes int width, @DimenRes int height) {
    }

    public static void setDraggable(DialogWrapper wrapper, boolean draggable) {
    }
}
