/*
 * Acts as the root of the remote screen, pushing child views below the system window top inset and
 * handing gestures to the app-switch child when no other child claims them. onFinishInflate looks
 * up the children by id, and any of them may be absent, hence the null checks.
 * dispatchApplyWindowInsets rewrites their top margins from the inset. onInterceptTouchEvent asks
 * switchAppLayout whether to take a gesture and stores the answer in intercepted, which
 * onTouchEvent reads to forward later events to switchAppLayout.handleTouch.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class OPRemoteContainerLayout extends RelativeLayout {

    private View toolbar;
    private OPControlTouchView touchView;
    private OPSwitchAppLayout switchAppLayout;
    private final int appbarHeight = getResources().getDimensionPixelOffset(R.dimen.appbar_layout_default_height_material);
    private View bluetoothTips;
    private final int bluetoothTipMarginTop = getResources().getDimensionPixelOffset(R.dimen.bluetooth_tip_margin_top);
    private View volumeTips;
    private View controlTipsText;
    private View controlTipsArrow;
    private View touchMask;
    private View voiceAnimLayout;
    /**
     * Set in onInterceptTouchEvent and read in onTouchEvent for the same gesture.
     */
    private boolean intercepted = false;

    public OPRemoteContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gestures stay with the children while the touch pad accepts touch, the touch mask is shown
     * or the voice animation is shown.
     */
    private boolean canInterceptTouch() {
        if (touchView != null && touchView.isCanTouch()) {
            return false;
        }
        if (touchMask != null && touchMask.getVisibility() == RelativeLayout.VISIBLE) {
            return false;
        }
        if (voiceAnimLayout != null && voiceAnimLayout.getVisibility() == RelativeLayout.VISIBLE) {
            return false;
        }
        return true;
    }

    /**
     * Edits the existing params object in place; the cast requires RelativeLayout params, which
     * direct children of this layout have.
     */
    private void setTopMargin(View view, int topMargin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = topMargin;
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        Logger.debug("OPRemoteContainerLayout", "dispatchApplyWindowInsets:" + insets.getSystemWindowInsetTop());
        if (toolbar != null) {
            // With a top inset of 80 and an app bar of 56, the toolbar gets 80 and the touch pad,
            // volume and control tips get 136.
            setTopMargin(toolbar, insets.getSystemWindowInsetTop());
        }
        if (touchView != null) {
            setTopMargin(touchView, insets.getSystemWindowInsetTop() + appbarHeight);
        }
        if (bluetoothTips != null) {
            // Bluetooth tips use their own offset below the inset instead of the app bar height.
            setTopMargin(bluetoothTips, insets.getSystemWindowInsetTop() + bluetoothTipMarginTop);
        }
        if (volumeTips != null) {
            setTopMargin(volumeTips, insets.getSystemWindowInsetTop() + appbarHeight);
        }
        if (controlTipsText != null) {
            setTopMargin(controlTipsText, insets.getSystemWindowInsetTop() + appbarHeight);
        }
        if (controlTipsArrow != null) {
            setTopMargin(controlTipsArrow, insets.getSystemWindowInsetTop() + appbarHeight);
        }
        return super.dispatchApplyWindowInsets(insets);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The toolbar id comes from a library's resource class, not from this app's R.
        toolbar = findViewById(com.heytap.msp.account.R.id.toolbar);
        touchView = findViewById(R.id.id_touch_large);
        bluetoothTips = findViewById(R.id.id_bluetooth_tips);
        volumeTips = findViewById(R.id.id_volume_tips);
        controlTipsText = findViewById(R.id.id_control_tips_text);
        controlTipsArrow = findViewById(R.id.id_control_tips_arrow);
        switchAppLayout = findViewById(R.id.switch_app_container);
        touchMask = findViewById(R.id.id_mask_for_touch);
        voiceAnimLayout = findViewById(R.id.voice_anim_layout);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Clearing intercepted here stops onTouchEvent from forwarding events left over from an
        // earlier gesture.
        if (switchAppLayout == null || !canInterceptTouch()) {
            intercepted = false;
            return super.onInterceptTouchEvent(ev);
        }
        intercepted = switchAppLayout.interceptTouch(ev);
        // Once switchAppLayout accepts, later events of the gesture reach onTouchEvent, where
        // intercepted is still true.
        return intercepted || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (intercepted && switchAppLayout != null) {
            switchAppLayout.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }
}
