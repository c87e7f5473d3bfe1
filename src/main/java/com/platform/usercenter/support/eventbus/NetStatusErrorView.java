package com.platform.usercenter.support.eventbus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.platform.usercenter.account.support.R;

/**
 * The loading / error overlay of the web and list pages: a spinner while loading, and a message
 * with a retry button (empty_setting_btn) when loading failed. Error types: 2 timeout, 3 network
 * or general error, others a generic error.
 */
public class NetStatusErrorView extends FrameLayout {
    public static final int ERROR_TIMEOUT = 2;
    public static final int ERROR_NETWORK = 3;

    private final ProgressBar progressBar;
    private final LinearLayout errorPanel;
    private final TextView messageView;
    private final Button retryButton;
    private boolean loading;
    private boolean finished;
    private int errorType = -1;

    public NetStatusErrorView(Context context) {
        this(context, null);
    }

    public NetStatusErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetStatusErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorPanel = new LinearLayout(context);
        errorPanel.setOrientation(LinearLayout.VERTICAL);
        errorPanel.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setId(R.id.error_loading_message);
        messageView.setGravity(Gravity.CENTER);
        errorPanel.addView(messageView);
        retryButton = new Button(context);
        retryButton.setId(R.id.empty_setting_btn);
        retryButton.setText(R.string.uc_net_status_retry);
        retryButton.setOnClickListener(v -> performClick());
        errorPanel.addView(retryButton);
        addView(errorPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar.setVisibility(GONE);
        errorPanel.setVisibility(GONE);
    }

    public void showLoading() {
        loading = true;
        errorType = -1;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        errorPanel.setVisibility(GONE);
    }

    public void hideLoading() {
        loading = false;
        finished = true;
        progressBar.setVisibility(GONE);
        if (errorType < 0) {
            setVisibility(GONE);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * @param finishPage whether the page counts as finished (the loading spinner is not shown
     *                   again for it)
     */
    public void showError(boolean finishPage, int type) {
        loading = false;
        finished = finishPage;
        errorType = type;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        errorPanel.setVisibility(VISIBLE);
        if (type == ERROR_TIMEOUT) {
            messageView.setText(R.string.uc_net_status_timeout);
        } else if (type == ERROR_NETWORK) {
            messageView.setText(R.string.uc_net_status_no_network);
        } else {
            messageView.setText(R.string.uc_net_status_error);
        }
    }

    public int getErrorType() {
        return errorType;
    }

    public boolean getFinishTag() {
        return finished;
    }

    public void resetState() {
        finished = false;
        errorType = -1;
        errorPanel.setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void dismiss() {
        loading = false;
        errorType = -1;
        setVisibility(GONE);
    }

    public void release() {
        retryButton.setOnClickListener(null);
        setOnClickListener(null);
    }

    public String getMessage() {
        return messageView.getText().toString();
    }
}
