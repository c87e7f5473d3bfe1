/*
 * Wraps a bottom-sheet dialog. createDialog inflates the layout, builds an
 * AccountBottomSheetDialog with the stored style, sets the view as its content and keeps both
 * references, and later calls work on those references. getView and setDraggable therefore depend
 * on createDialog having run first. Background and window-size requests go to DialogWrapperUtils
 * instead of being handled here.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.account.R;

class BottomDialogWrapper implements DialogWrapper {

    private NearBottomSheetDialog bottomSheetDialog;
    private View contentView;
    private int styleRes = R.style.NXDefaultBottomSheetDialog;

    @Override
    public View getView() {
        if (contentView != null) {
            return contentView;
        }
        // Misuse before createDialog fails loudly here instead of handing callers a null view.
        throw new NullPointerException("please init DialogWrapper.create()");
    }

    @Override
    public Dialog createDialog(Context context, @LayoutRes int layoutRes) {
        // A null root means the layout root's own layout_ attributes get no parent to apply to;
        // the dialog supplies the container when the view becomes its content.
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        NearBottomSheetDialog dialog = new AccountBottomSheetDialog(context, styleRes);
        dialog.setContentView(view);
        contentView = view;
        bottomSheetDialog = dialog;
        return bottomSheetDialog;
    }

    @Override
    public void setDraggable(boolean draggable) {
        // Requires createDialog first, or bottomSheetDialog is null. The first child of getContentView()'s
        // parent is hidden when dragging is off.
        ViewParent viewParent = bottomSheetDialog.getContentView().getParent();
        if (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            View dragHandleView = viewGroup.getChildAt(0);
            dragHandleView.setVisibility(draggable ? View.VISIBLE : View.GONE);
        }
        // The behavior toggle comes after the handle visibility, so the visible handle and the
        // drag gesture both follow the same flag.
        bottomSheetDialog.getBehavior().setDraggable(draggable);
    }

    @Override
    public DialogType getType() {
        return DialogType.BOTTOM;
    }

    @Override
    public void setViewBackground(@IdRes int viewId, @DrawableRes int drawableRes) {
        DialogWrapperUtils.setViewBackground(this, viewId, drawableRes);
    }

    @Override
    public void setWindowSize(@DimenRes int widthRes, @DimenRes int heightRes) {
        DialogWrapperUtils.setWindowSize(this, widthRes, heightRes);
    }

}
