package com.platform.usercenter.support.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.account.support.R;
import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;

/**
 * Base of the account web pages: a TimeoutCheckWebView under a loading / error overlay. The
 * page address comes from the arguments (URL_KEY); the WebView's events reach the subclass
 * through the protected hooks, and messages posted to handler through handleMessage.
 */
public abstract class FragmentWebLoadingBase extends Fragment {
    public static final String URL_KEY = "extra_url";
    public static final String ARG_URL = URL_KEY;

    protected TimeoutCheckWebView webView;
    protected ContentLayout contentView;
    protected NetStatusErrorView errorView;
    protected String url;
    protected String titleText = "";
    /** Whether the page shown has finished loading (the page's bridge calls wait for it). */
    protected final LoadState loader = new LoadState();
    protected final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            FragmentWebLoadingBase.this.handleMessage(msg);
        }
    };

    /**
     * A plain web page: the hosting activity's address, with the bridge's default handling.
     */
    public static FragmentWebLoadingBase create() {
        return new PlainPage();
    }

    /**
     * The page create() makes; it adds nothing to the base.
     */
    public static class PlainPage extends FragmentWebLoadingBase {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_loading_base, container, false);
        Bundle args = getArguments();
        url = args == null ? null : args.getString(URL_KEY);
        initView(view);
        initJsBridge();
        if (webView != null && !TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
        return view;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initView(View view) {
        contentView = (ContentLayout) view;
        webView = view.findViewById(R.id.wv_web);
        errorView = view.findViewById(R.id.error_loading_view);
        if (errorView != null) {
            errorView.setOnClickListener(v -> {
                if (webView != null && !TextUtils.isEmpty(url)) {
                    errorView.resetState();
                    loadUrl(url);
                }
            });
        }
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                FragmentWebLoadingBase.this.onPageStarted(view, pageUrl);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                FragmentWebLoadingBase.this.onPageFinished(view, pageUrl);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                FragmentWebLoadingBase.this.onReceivedError(view, errorCode, description);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request == null || request.isForMainFrame()) {
                    FragmentWebLoadingBase.this.onReceivedHttpError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String target) {
                FragmentWebLoadingBase.this.shouldOverrideUrlLoading(view, target);
                return true;
            }
        });
        webView.setWebChromeClient(createWebChromeClient());
        Object jsInterface = createJsInterface();
        String jsInterfaceName = getJsInterfaceName();
        if (jsInterface != null && !TextUtils.isEmpty(jsInterfaceName)) {
            webView.addJavascriptInterface(jsInterface, jsInterfaceName);
        }
    }

    protected WebChromeClient createWebChromeClient() {
        return new JsBridgeWebChromeClient();
    }

    protected Object createJsInterface() {
        return null;
    }

    protected String getJsInterfaceName() {
        return null;
    }

    /**
     * Registers the native methods the page may call; nothing by default.
     */
    protected void initJsBridge() {
    }

    protected void handleMessage(Message msg) {
    }

    /**
     * Remembers the page as the one shown (the bridge answers only the page shown).
     */
    protected void prepareUrl(String pageUrl) {
        if (webView != null) {
            webView.setmCurShowUrl(pageUrl);
        }
    }

    protected void onPageStarted(WebView view, String pageUrl) {
        loader.loaded = false;
        if (errorView != null && !errorView.getFinishTag()) {
            errorView.showLoading();
        }
    }

    public void onPageFinished(WebView view, String pageUrl) {
        onPageLoaded(view, pageUrl);
    }

    /**
     * The page is shown: the loading overlay goes (an error stays).
     */
    public void onPageLoaded(WebView view, String pageUrl) {
        loader.loaded = true;
        if (errorView != null && errorView.isLoading()) {
            errorView.hideLoading();
        }
        if (view != null && !TextUtils.isEmpty(view.getTitle())) {
            titleText = view.getTitle();
        }
    }

    protected void onReceivedError(WebView view, int errorCode, String description) {
        if (errorView != null) {
            errorView.showError(false, errorCode == WebViewClient.ERROR_TIMEOUT
                    ? NetStatusErrorView.ERROR_TIMEOUT : NetStatusErrorView.ERROR_NETWORK);
        }
    }

    protected void onReceivedHttpError(int statusCode, String reasonPhrase) {
        if (errorView != null) {
            errorView.showError(false, NetStatusErrorView.ERROR_NETWORK);
        }
    }

    /**
     * A link inside the page: pages on the account hosts load here, others are not opened.
     */
    protected void shouldOverrideUrlLoading(WebView view, String target) {
        if (isInnerUrl(target)) {
            prepareUrl(target);
            view.loadUrl(target);
        }
    }

    protected boolean isInnerUrl(String target) {
        return WebViewUrlChecker.getInstance().isAllowedUrl(target);
    }

    public void loadUrl(String target) {
        if (webView != null && webView.isAlive()) {
            webView.loadUrl(target);
        }
    }

    public TimeoutCheckWebView getWebView() {
        return webView;
    }

    /**
     * The object page events are addressed to (their subscribeHash is its hashCode).
     */
    protected Object getSubscribeTarget() {
        return webView;
    }

    /**
     * Whether this page handled the back key itself; the host walks the history otherwise.
     */
    public boolean onBackPressed() {
        return false;
    }

    protected void finishWithError() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    protected void releaseWebView() {
        if (webView != null) {
            handler.removeCallbacksAndMessages(null);
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    @Override
    public void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    /**
     * The load state of the page shown; written on the main thread, read from the bridge's.
     */
    public static class LoadState {
        volatile boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }
    }

    /**
     * The root of the page; the translucent pages push the content below the bars.
     */
    public static class ContentLayout extends FrameLayout {
        public ContentLayout(Context context) {
            super(context);
        }

        public ContentLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setPaddingTop(int top) {
            setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        }
    }
}
