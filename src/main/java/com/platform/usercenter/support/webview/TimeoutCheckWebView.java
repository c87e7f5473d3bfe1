package com.platform.usercenter.support.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView of the account web pages: remembers the page it shows, knows whether it was
 * destroyed, reports scrolling, and can load a page with a time limit (the client's onTimeout
 * fires with stage 2 when the page has not finished in time).
 */
public class TimeoutCheckWebView extends WebView {
    public static final long DEFAULT_TIMEOUT_MS = 20_000L;

    private String mCurShowUrl;
    private boolean alive = true;
    private OnScrollListener scrollListener;

    public TimeoutCheckWebView(Context context) {
        super(context);
    }

    public TimeoutCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeoutCheckWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAlive() {
        return alive;
    }

    /**
     * Whether the page shown is one the account pages trust (the bridge answers only those).
     */
    public boolean isCurShowUrlGray() {
        String url = mCurShowUrl != null ? mCurShowUrl : getUrl();
        return WebViewUrlChecker.getInstance().isAllowedUrl(url);
    }

    public void setmCurShowUrl(String url) {
        this.mCurShowUrl = url;
    }

    public String getCurShowUrl() {
        return mCurShowUrl;
    }

    @Override
    public void loadUrl(String url) {
        if (URLUtil.isNetworkUrl(url)) {
            mCurShowUrl = url;
        }
        super.loadUrl(url);
    }

    /**
     * Loads url through client, which gets onTimeout(2, url) if the page has not finished within
     * the time limit. openCount (how often pages were opened) does not change the limit.
     */
    public void loadWithTimeout(String url, int openCount, TimeoutWebViewClient client) {
        client.startTimer(url, DEFAULT_TIMEOUT_MS);
        setWebViewClient(client);
        loadUrl(url);
    }

    @Override
    public void destroy() {
        alive = false;
        super.destroy();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(oldl, oldt, l, t);
        }
    }

    public interface OnScrollListener {
        void onScrollChanged(int oldx, int oldy, int scrollx, int scrolly);
    }

    /**
     * A WebViewClient whose page load is watched: a page that has not finished when the timer
     * runs out is reported through onTimeout.
     */
    public abstract static class TimeoutWebViewClient extends WebViewClient {
        private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
        private Runnable pending;

        void startTimer(String url, long timeoutMs) {
            cancelTimer();
            pending = () -> onTimeout(2, url);
            timeoutHandler.postDelayed(pending, timeoutMs);
        }

        void cancelTimer() {
            if (pending != null) {
                timeoutHandler.removeCallbacks(pending);
                pending = null;
            }
        }

        protected abstract void onTimeout(int stage, String url);

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            cancelTimer();
            super.onPageFinished(view, url);
        }
    }
}
