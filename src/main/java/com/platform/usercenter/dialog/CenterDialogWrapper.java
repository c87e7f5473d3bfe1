/*
 * Wraps a plain centered Dialog themed with HalfDialogStyle. createDialog inflates the layout,
 * sets it as content and stores both dialog and view. getView, setViewBackground and setWindowSize
 * then use those references, so they need createDialog to have run. Dragging goes to
 * DialogWrapperUtils.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.platform.usercenter.account.R;
import com.platform.usercenter.client.HtClient;

class CenterDialogWrapper implements DialogWrapper {

    private Dialog dialog;
    private View contentView;
    private int styleRes = R.style.HalfDialogStyle;

    @Override
    public View getView() {
        if (contentView != null) {
            return contentView;
        }
        throw new NullPointerException("please init DialogWrapper.create()");
    }

    @Override
    public void setViewBackground(@IdRes int viewId, @DrawableRes int drawableRes) {
        // The search covers only the inflated content view; an id that is not in that layout gives
        // null here.
        View view = contentView.findViewById(viewId);
        view.setBackgroundResource(drawableRes);
    }

    @Override
    public Dialog createDialog(Context context, @LayoutRes int layoutRes) {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        Dialog dialog = new Dialog(context, styleRes);
        dialog.setContentView(view);
        this.dialog = dialog;
        this.contentView = view;
        return this.dialog;
    }

    @Override
    public void setWindowSize(@DimenRes int widthRes, @DimenRes int heightRes) {
        // Dimensions are resolved with HtClient's context, not the dialog's context.
        Resources res = HtClient.getInstance().getContext().getResources();
        int width = 0;
        // A resource id of 0 means no size was given, so that axis wraps its content; for example
        // (R.dimen.x, 0) gives a fixed pixel width and a WRAP_CONTENT height.
        if (widthRes != 0) {
            width = res.getDimensionPixelSize(widthRes);
        } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        int height = 0;
        if (heightRes != 0) {
            height = res.getDimensionPixelSize(heightRes);
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // If the dialog has no window, the size request is skipped without error.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public DialogType getType() {
        return DialogType.CENTER;
    }

    @Override
    public void setDraggable(boolean draggable) {
        DialogWrapperUtils.setDraggable(this, draggable);
    }
}
