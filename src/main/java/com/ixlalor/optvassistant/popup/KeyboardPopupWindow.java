/*
 * Measures the soft keyboard by showing a zero-width, full-height popup that resizes with the
 * input method and watching its layout. On each global layout of the popup content, the height is
 * the display height minus the bottom of the visible frame, clamped at 0. Changed values go to a
 * KeyboardHeightListener together with the orientation. The popup is shown from a Runnable posted
 * to the activity's content view, and release clears the listener and dismisses the popup.
 */
package com.ixlalor.optvassistant.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixlalor.optvassistant.utils.InputMethodUtils;
import com.ixlalor.optvassistant.R;

public class KeyboardPopupWindow extends PopupWindow {

    private Activity activity;

    private View contentView;

    private int landscapeKeyboardHeight;

    private int portraitKeyboardHeight;

    private KeyboardHeightListener listener;

    private View anchorView;

    /**
     * Last height that passed the change check; it starts at 0, so a first measurement of 0 is not
     * reported.
     */
    private int lastKeyboardHeight = 0;

    public KeyboardPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        this.contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow, null, false);
        setContentView(contentView);

        // ADJUST_RESIZE makes the popup shrink when the keyboard opens, and that moves the visible
        // frame bottom that updateKeyboardHeight reads.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        this.anchorView = activity.findViewById(android.R.id.content);
        // Zero width with full height means the popup takes no horizontal space but still spans
        // the window height, so its visible frame follows the keyboard.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Posting delays the show until the content view can have a window token; showAtAnchor
        // does nothing while the token is null.
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                KeyboardPopupWindow.this.showAtAnchor();
            }
        });

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (KeyboardPopupWindow.this.contentView != null) {
                    KeyboardPopupWindow.this.updateKeyboardHeight();
                }
            }
        });
    }

    private int getOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    private void updateKeyboardHeight() {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int orientation = getOrientation();
        // Example: on a display 1920 px tall with a visible frame bottom of 1200, the height is
        // 720. With no keyboard the bottom equals the display height and the result is 0, and any
        // negative result is clamped to 0.
        int keyboardHeight = point.y - rect.bottom;
        if (keyboardHeight < 0) {
            keyboardHeight = 0;
        }
        if (keyboardHeight == 0) {
            notifyHeightChanged(0, orientation);
        } else if (orientation == 1) {
            portraitKeyboardHeight = keyboardHeight;
            notifyHeightChanged(portraitKeyboardHeight, orientation);
        } else {
            landscapeKeyboardHeight = keyboardHeight;
            notifyHeightChanged(landscapeKeyboardHeight, orientation);
        }
    }

    private void notifyHeightChanged(int keyboardHeight, int orientation) {
        KeyboardHeightListener keyboardHeightListener = listener;
        // The change is judged on the measured value, but the listener receives
        // InputMethodUtils.getKeyboardHeight, so the number delivered can differ from the one
        // compared.
        if (keyboardHeightListener != null && lastKeyboardHeight != keyboardHeight) {
            lastKeyboardHeight = keyboardHeight;
            keyboardHeightListener.onKeyboardHeightChanged(InputMethodUtils.getKeyboardHeight(activity), orientation);
        }
    }

    /**
     * The layout listener stays registered after release, but with listener null,
     * notifyHeightChanged reports nothing.
     */
    public void release() {
        listener = null;
        dismiss();
    }

    /**
     * Setting null also resets lastKeyboardHeight, so the next listener hears the first nonzero
     * height even if it equals the last one reported.
     */
    public void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
        if (listener == null) {
            this.lastKeyboardHeight = 0;
        }
    }

    public void showAtAnchor() {
        // Shows at most once while showing and only after the anchor is attached; ColorDrawable(0)
        // is fully transparent, and gravity 0 with offsets 0,0 places the popup at the window's
        // top-left corner.
        if (!isShowing() && anchorView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(anchorView, 0, 0, 0);
        }
    }
}
