/*
 * A WebView that remembers the last network URL it was asked to load and passes scroll changes to
 * one optional listener. The single-argument loadUrl asks UwsDomainHolder's white list for a score
 * and loads only when the score is zero or more, while the overload with headers loads without
 * that check. isCurShowUrlGray tests the remembered URL against the same white list.
 */
package com.platform.usercenter.uws.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.fragment.WebViewClient;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.uws.manager.UwsDomainHolder;

import java.util.Map;

public class UwsCheckWebView extends WebView {

    private String curShowUrl;
    private OnScrollListener scrollListener;

    public UwsCheckWebView(Context context) {
        super(context);
    }

    public UwsCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UwsCheckWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses curShowUrl, which only network loads or setCurShowUrl change, so after a javascript:
     * load it still names the earlier page.
     */
    public boolean isCurShowUrlGray() {
        return UwsDomainHolder.getInstance().whiteList.isInWhiteList(curShowUrl);
    }

    public String getCurShowUrl() {
        return this.curShowUrl;
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (URLUtil.isNetworkUrl(url)) {
            // Non-network URLs such as javascript: leave curShowUrl as it was.
            curShowUrl = url;
        }
        Logger.debug("UwsCheckWebView loadUrl:" + url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadUrl(String url) {
        if (URLUtil.isNetworkUrl(url)) {
            curShowUrl = url;
        }
        // curShowUrl is updated before this check, so a URL that scores below zero becomes the
        // current URL even though nothing loads.
        if (UwsDomainHolder.getInstance().getWhiteList().getScore(url) >= 0)
            super.loadUrl(url);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after super so the listener sees the view's already updated scroll position.
        if (scrollListener != null)
            scrollListener.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Overrides the tracked URL directly, bypassing the network-URL filter in loadUrl.
     */
    public void setCurShowUrl(String curShowUrl) {
        this.curShowUrl = curShowUrl;
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * 捕获系统 WebView 抛出的异常
     */
    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch ( Exception e ) {
            Logger.error( e.getMessage() );
        }
    }

    public interface OnScrollListener{

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }


    /**
     * Adds nothing but the constructor; concrete subclasses supply all behavior.
     */
    public abstract static class CheckWebViewClient extends WebViewClient {
        public CheckWebViewClient(WebExtFragment fragment) {
            super(fragment);
        }
    }

}
