/*
 * Contract for a dialog built around an inflated content view. createDialog builds the Dialog and
 * stores the view that getView returns; after that, dragging, backgrounds and window size can be
 * adjusted. getType reports which variant is in use.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public interface DialogWrapper {

    /**
     * get content view
     */
    View getView();

    Dialog createDialog(Context context, @LayoutRes int layoutRes);

    void setDraggable(boolean draggable);

    /**
     * DialogType
     */
    DialogType getType();

    /**
     * set view Background
     */
    void setViewBackground(@IdRes int viewId, @DrawableRes int drawableRes);

    void setWindowSize(@DimenRes int widthRes, @DimenRes int heightRes);

}
