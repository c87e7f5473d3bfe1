/*
 * A full-size status panel that shows an error message with an image, a loading state, or nothing,
 * and retries on its own when connectivity returns. A Boolean in the view tag marks whether the
 * last operation has finished: showLoading sets it false, applyState sets it true, and isBusy
 * reads it to ignore clicks and repeat loads in between. setOnClickListener wraps the caller's
 * listener so each accepted click shows loading first. retryRunnable replays that same wrapper
 * after an EventBus network event, and the view is subscribed to those events while attached to a
 * window.
 */
package com.platform.usercenter.ac.support.eventbus;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.account.utils.NetUtils;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.NetStateChangeEvent;
import com.platform.usercenter.tools.ui.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:   网络异常提示ui类
 */
public class AcNetStatusErrorView extends RelativeLayout {

    /**
     * Milliseconds to wait before retrying once the network is back. Each new event cancels the
     * pending retry, so a burst of events yields one retry.
     */
    private static final int RETRY_DELAY = 100;

    private TextView errorText;
    private Button operateButton;
    private LinearLayout emptyLayout;
    private LinearLayout loadingLayout;
    private OnClickListener clickListener;
    private ImageView statusImage;

    /**
     * Kept for opening network settings, reading connectivity and loading drawables.
     */
    private Context context;

    public AcNetStatusErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AcNetStatusErrorView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DeviceStatusDispatcher.init(getContext());
        // The check avoids registering twice when the view is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribes and drops any pending retry before the view leaves the window.
        release();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        errorText = findViewById(R.id.error_operate);
        emptyLayout = findViewById(R.id.empty_layout);
        loadingLayout = findViewById(R.id.error_loading_view);
        statusImage = ViewUtils.findView(emptyLayout, R.id.status_img);
        operateButton = findViewById(R.id.empty_setting_btn);
        operateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NetUtils.openNetworkSettings(context);
            }
        });
        // Marks the view as finished so the first click or showLoading is not treated as busy.
        setFinishTag(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChanged(NetStateChangeEvent event) {
        // Retries only when an event reports a network, a listener is set, and the error panel is
        // showing. Loading or hidden states are not clickable or not visible, so they are skipped.
        if ((event != null) && (!event.isNoneNet())) {
            if ((clickListener != null) && (isClickable()) && (getVisibility() == VISIBLE)) {
                removeCallbacks(retryRunnable);
                postDelayed(retryRunnable, RETRY_DELAY);
            }
        }
    }

    /**
     * Empty content leaves the current text in place.
     */
    public void setErrorContent(String errorContent) {
        if (!TextUtils.isEmpty(errorContent)) {
            errorText.setText(errorContent);
        }
    }

    public void setErrorOperate(int resId) {
        errorText.setText(resId);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        // Assigning the wrapper inline keeps clickListener pointing at the wrapper rather than the
        // caller's listener, and the wrapper is what retries invoke.
        clickListener = null;
        super.setOnClickListener(clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while busy. showLoading runs before the caller's listener, so
                // the caller ends the load by calling showStatus or hide.
                if ((l != null)
                        && (!isBusy())) {
                    showLoading();
                    l.onClick(v);
                }
            }
        });
    }

    public void setPaddingTop(int top) {
        // Only the top changes. Left, right and bottom come from this view's own padding and are
        // applied to both child layouts.
        emptyLayout.setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        loadingLayout.setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    /**
     * Conditions are checked again when the retry runs, because the panel may have been hidden or
     * started loading during the delay.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if ((clickListener != null)
                    && (isClickable())
                    && (getVisibility() == VISIBLE)) {
                clickListener.onClick(AcNetStatusErrorView.this);
            }
        }
    };


    /**
     * 隐藏view
     */
    public void hide() {
        // The error type is ignored when hiding; -1 only fills the parameter.
        showStatus(true, -1);
    }

    /**
     * 显示panel内容
     *
     * @param hide       是否隐藏
     * @param errorState 显示错误类型
     */
    public void showStatus(boolean hide, int errorState) {
        // An empty message makes applyState take the text from NetUtils for the error type.
        applyState(hide, errorState, "");
    }

    /**
     * 显示panel内容
     *
     * @param hide 是否隐藏
     */
    private void applyState(boolean hide, int errorState, String errorMsg) {
        // Hiding only disables and hides the panel and leaves the child layouts as they were.
        if (hide) {
            setClickable(false);
            setVisibility(GONE);
        } else {
            setBackgroundResource(R.drawable.activity_bg);
            int errorType = errorState;
            // state 3 is rechecked against the current connectivity
            if (errorType == 3) {
                if (!NetUtils.isNetworkAvailable(context)) {
                    errorType = 3;
                } else {
                    errorType = 0;
                }
            }
            // Only type 2 shows the button, labelled for authentication. Its click opens the
            // network settings.
            if (errorType == 2) {
                operateButton.setText(R.string.ac_cord_network_status_tips_authenticate);
                operateButton.setVisibility(VISIBLE);
            } else {
                operateButton.setVisibility(GONE);
            }

            errorMsg = TextUtils.isEmpty(errorMsg) ? NetUtils.getErrorMessage(getContext(), errorType) : errorMsg;
            // Falls back to the no-connection text when no message exists for the type.
            if (!TextUtils.isEmpty(errorMsg)) {
                errorText.setText(errorMsg);
            } else {
                errorText.setText(R.string.ac_network_status_tips_no_connect);
            }
            // Making the panel clickable routes taps to the wrapped listener and lets retries pass
            // their isClickable check.
            setClickable(true);
            setVisibility(VISIBLE);
            emptyLayout.setVisibility(VISIBLE);
            loadingLayout.setVisibility(GONE);
            AnimatedVectorDrawable avd = null;
            // Types 1 and 3 use the no-connection image, and every other type, 0 and 2 included,
            // uses the no-content image. When animated vectors are supported, a freshly loaded
            // animation is started each time.
            if (errorType == 3 || errorType == 1) {
                if (DeviceUtils.isAnimatedVectorSupported()) {
                    avd = (AnimatedVectorDrawable) context.getDrawable(R.drawable.vector_no_connection);
                } else {
                    statusImage.setImageResource(R.drawable.icon_net_error);
                }
            } else {
                if (DeviceUtils.isAnimatedVectorSupported()) {
                    avd = (AnimatedVectorDrawable) context.getDrawable(R.drawable.vector_no_content);
                } else {
                    statusImage.setImageResource(R.drawable.ac_cord_icon_empty);
                }
            }
            if (avd != null) {
                statusImage.setImageDrawable(avd);
                avd.start();
            }
        }
        // Runs in both branches, so hide also ends a loading state and the next click is accepted.
        setFinishTag(true);
    }

    /**
     * The view tag is used as the busy flag, so any other setTag on this view would change isBusy.
     */
    private void setFinishTag(Boolean finished) {
        setTag(finished);
    }


    public boolean isBusy() {
        return !getFinishTag();
    }

    public void showLoading() {
        // Returns early when a load is already in progress, so only one load runs at a time.
        if (isBusy()) {
            return;
        }
        setVisibility(VISIBLE);
        setFinishTag(false);
        // Not clickable while loading, so taps and network retries are blocked until applyState
        // runs.
        setClickable(false);
        emptyLayout.setVisibility(GONE);
        loadingLayout.setVisibility(VISIBLE);
    }

    /**
     * 释放资源 防止泄露
     */
    public void release() {
        // The registration check lets release run more than once, for example by hand and again on
        // detach.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops any retry still posted; the listener is kept for a later attach.
        removeCallbacks(retryRunnable);
    }

    public Boolean getFinishTag() {
        Object tag = getTag();
        // Null when no tag has been set.
        return tag == null ? null : ((Boolean) getTag());
    }
}
