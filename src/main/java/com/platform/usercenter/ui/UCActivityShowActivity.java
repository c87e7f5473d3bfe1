/*
 * Shows a web page from an "extra_url" intent extra in a WebView that has a JavaScript bridge. The
 * scheme is added if missing, and the page is loaded only if the URL checker allows it. The
 * WebView client tracks loading progress in PageState and maps timeouts, load errors and SSL
 * errors onto the error view. HTTP(S) links go through a 300 ms debounced handler message. Before
 * the first page finishes, a link loads in the same WebView; after that, it opens a new instance
 * of this activity. A static open count, shared by all instances, limits when the web cache is
 * wiped.
 */
package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.heytap.webview.extension.theme.H5ThemeHelper;
import com.platform.usercenter.common.file.AssetUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.net.NetworkUtil;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.support.webview.WebViewUrlChecker;
import com.platform.usercenter.support.webview.WebViewUserAgent;
import com.platform.usercenter.tools.ui.ViewUtils;
import com.platform.usercenter.webview.JSInterface;

import java.io.File;

public class UCActivityShowActivity extends BaseCommonActivity {
    /**
     * Start URL after scheme normalization in initData; reloads and the main-page timeout check in
     * onReceivedError compare against it.
     */
    private String url;
    private TimeoutCheckWebView webView;
    private RelativeLayout container;
    private NetStatusErrorView errorView;
    private WebSettings webSettings;
    // 页面跳转的标记变量
    private PageState pageState = new PageState();
    /**
     * Checked and cleared in onResume; when true, the next resume reloads the start URL once.
     */
    private boolean needReload = false;
    /**
     * Static, so every instance in the process shares it: initData increments it and onDestroy
     * decrements it. With one page open it is 1 by the time clearWebCache runs, because initData
     * runs before initViews.
     */
    private static int openCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Data must be read before views are set up, because initViews loads the url that initData
        // fixes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_activity_show_layout);
        initData();
        initViews();
    }

    private void initData() {
        url = getIntent().getStringExtra("extra_url");
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            if (!(url.startsWith("file:///") || url.startsWith("http://") || url.startsWith("https://"))) {
                url = "https://" + url;
            }
            // Only pages on the account web hosts are shown (the page gets the JS bridge).
            if (!WebViewUrlChecker.getInstance().isAllowedUrl(url)) {
                finish();
            }
        }
        // Counted even when finish() was called above; the matching decrement in onDestroy keeps
        // the count balanced.
        UCActivityShowActivity.openCount++;
    }

    private void initViews() {
        toolbar = findViewById(R.id.tb);
        webView = (TimeoutCheckWebView) ViewUtils.findView(this, R.id.wv_web);
        errorView = (NetStatusErrorView) ViewUtils.findView(this, R.id.web_error_view);
        // Tapping the error view retries the start URL with the same timeout client.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadPage();
            }
        });
        Logger.debug("openCount = " + openCount);

        // setupWebSettings needs webView already assigned, since clearWebCache and the settings
        // calls use it.
        setupWebSettings();
        container = (RelativeLayout) ViewUtils.findView(this, R.id.container);

        initToolbar(useNormalStatusBar, container, webView);
        // isFinishing() is true when initData rejected the URL, so nothing is loaded.
        // checkNetworkUnavailable shows the error view as a side effect when it returns true.
        if (!isFinishing() && !checkNetworkUnavailable()) {
            showLoading();
            webView.loadWithTimeout(url, openCount, webViewClient);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebSettings() {
        // Runs before webSettings is assigned, so clearWebCache checks the cache directory before
        // the AppCache path below points the WebView at it.
        enableTransitionGroup();
        clearWebCache();
        webSettings = webView.getSettings();
        // Access to local files and content providers is switched off, including for pages loaded
        // from file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(false);
        // 设置web环境支持其本地存储功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        final String databaseDir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databaseDir);

        webSettings.setAppCacheEnabled(true);
        final String appCacheDir = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置字体大小，无论当前系统字体大小如何设置,均以标准字体大小（100）显示
        webSettings.setTextZoom(100);

        // On other devices, image loading is held back until onPageFinished turns it on, and the
        // view uses a software layer.
        if (DeviceUtils.isHighEndDevice()) {
            webSettings.setLoadsImagesAutomatically(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The app's own agent text is appended to the WebView default, so the default part is
        // kept.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + WebViewUserAgent.getUserAgent(this));
        // 添加JS api
        webView.addJavascriptInterface(new JSInterface(this, webView, handler, fromPush), "android");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        if (DeviceUtils.needsThirdPartyCookies()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        H5ThemeHelper.initTheme(webView, false);
        // Starts with forced dark off; links can turn it on through applyDarkModeFromUrl.
        applyWebDarkMode(false);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void enableTransitionGroup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Makes activity transitions treat the WebView as one unit.
            webView.setTransitionGroup(true);
        }
    }

    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            Logger.debug("onReceivedTitle = " + title);
            // Html.fromHtml decodes entities, so a title such as "A &amp; B" shows as "A & B".
            setWebTitle(title);
            super.onReceivedTitle(view, title);
        }
    };

    private final TimeoutCheckWebView.TimeoutWebViewClient webViewClient = new TimeoutCheckWebView.TimeoutWebViewClient() {
        @Override
        protected void onTimeout(int stage, String url) {
            // Called by TimeoutWebViewClient when a load stage runs too long; the stage value goes
            // straight to the error view.
            if (webView != null) {
                webView.stopLoading();
            }
            if (errorView != null) {
                errorView.showError(false, stage);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setTitle(view.getTitle());
            pageState.pageFinished = true;
            // Undoes the deferred image loading chosen for non-high-end devices once the page has
            // finished.
            if (webSettings != null && !webSettings.getLoadsImagesAutomatically()) {
                webSettings.setLoadsImagesAutomatically(true);
            }
            if (!errorView.getFinishTag()) {
                errorView.hideLoading();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageState.pageStarted = true;
            // Without a network, the error view shown by checkNetworkUnavailable stays up, and no
            // loading indicator replaces it.
            if (checkNetworkUnavailable()) {
                return;
            }
            showLoading();
            errorView.resetState();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.debug("", "errorCode = " + errorCode);

            // 页面里跳转，不要处理
            if (!(URLUtil.isHttpsUrl(failingUrl) || URLUtil.isHttpUrl(failingUrl))) {
                return;
            }
            // A timeout or failed host lookup stops the load, so the WebView does not keep
            // retrying behind the error view.
            if (errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                webView.stopLoading();
            }
            // 主页面超时显示超时错误，其他情况显示通用错误
            if (errorCode == WebViewClient.ERROR_TIMEOUT && TextUtils.equals(failingUrl, UCActivityShowActivity.this.url)) {
                errorView.showError(false, 2);
            } else {
                errorView.showError(false, 3);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default WebViewClient handling cancels the request, so the page with the
            // certificate problem is not shown.
            super.onReceivedSslError(view, handler, error);
            Logger.error("onReceivedSslError error = " + error.toString());
            int errorValue = error.getPrimaryError();
            int errorState = 3;
            // An expired or not-yet-valid certificate picks error state 4; every other SSL error
            // picks 3.
            if (SslError.SSL_DATE_INVALID == errorValue) {
                errorState = 4;
            }
            if (view != null) {
                view.stopLoading();
            }
            errorView.showError(false, errorState);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (webView != null) {
                webView.setmCurShowUrl(view.getUrl());
            }

            // Dark mode follows the target URL's query parameter before it is decided where that
            // URL will load.
            applyDarkModeFromUrl(url);

            if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                // A link followed before the first page finishes counts as a redirect. Once set,
                // the flag stays true for this activity, so later links load in place.
                if (!pageState.pageFinished) {
                    pageState.urlRedirected = true;
                }
                // 使用300ms 的延时，防抖动，避免一次点击触发两次加载
                handler.removeMessages(1);
                Message message = handler.obtainMessage(1);
                message.getData().putString("msg_key_next_page_url", url);
                handler.sendMessageDelayed(message, 300L);
                // Returning true keeps the WebView from loading the URL itself; handleMessage
                // decides later. Other schemes return false and are left to the WebView.
                return true;
            }
            return false;
        }
    };

    /**
     * 从页面跳转URL中提取夜间模式参数（无参默认 false）
     */
    private boolean applyDarkModeFromUrl(String url) {
        // A missing parameter gives null, and "true".equalsIgnoreCase(null) is false. So
        // "…?isHTSystemDarkMode=TRUE" turns forced dark on, while an absent value turns it off.
        boolean isHTSystemDarkMode = false;
        if (!TextUtils.isEmpty(url)) {
            try {
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
                String isHTSystemDarkModeParam = sanitizer.getValue("isHTSystemDarkMode");
                isHTSystemDarkMode = "true".equalsIgnoreCase(isHTSystemDarkModeParam);
                applyWebDarkMode(isHTSystemDarkMode);
            } catch (Exception ignored) {
                return false;
            }
        }
        return isHTSystemDarkMode;
    }

    /**
     * Written by webViewClient. pageFinished decides whether a link sets urlRedirected, and
     * urlRedirected decides in loadPageUrl between loading in place and starting a new activity.
     */
    private class PageState {
        /**
         * 页面开始加载
         */
        public boolean pageStarted;
        /**
         * 页面加载完成
         */
        public boolean pageFinished;
        /**
         * 页面加载完成前发生跳转时，直接在当前 WebView 中加载
         */
        public boolean urlRedirected;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needReload) {
            webView.loadUrl(url);
            needReload = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        H5ThemeHelper.notifyThemeChanged(this, newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The in-tree network stack keeps no count of open pages (setActiveCount), so none is
        // reported to it.
        if (webView != null) {
            // The WebView is detached from its parent before destroy(), so the layout no longer
            // holds the destroyed view.
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            viewGroup.removeView(webView);
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
        if (handler != null) {
            // Removes any pending debounced link, so loadPageUrl cannot run after the WebView is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        UCActivityShowActivity.openCount--;
    }

    @Override
    protected void statisticsStartPage() {
        getIntent().getStringExtra("extra_page_title");
        getIntent().getStringExtra("extra_source_page_id");
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // Message 1 comes only from the debounce in shouldOverrideUrlLoading, which puts
                // the URL under this key.
                String url = msg.getData().getString("msg_key_next_page_url");
                if (!TextUtils.isEmpty(url)) {
                    loadPageUrl(url);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The page the link leaves stops loading; the new page shows its own progress.
     */
    private void beforeOpenNewPage() {
        if (webView != null) {
            webView.stopLoading();
        }
        if (errorView != null && errorView.isLoading()) {
            errorView.hideLoading();
        }
    }

    /**
     * 页面加载完成前发生的跳转，直接在当前 WebView 中加载；
     * 否则启动一个新界面加载这个url
     * Links to pages off the account web hosts are not opened.
     */
    private void loadPageUrl(String url) {
        Logger.debug("", "url = " + url);
        // The allow-list check is repeated here because links bypass initData and would otherwise
        // reach the JS bridge.
        if (!WebViewUrlChecker.getInstance().isAllowedUrl(url)) {
            return;
        }
        if (!pageState.urlRedirected) {
            beforeOpenNewPage();
            // Each new instance increments openCount, so clearWebCache in that instance sees a
            // count above 1 and keeps the shared cache.
            Intent intent = new Intent(this, UCActivityShowActivity.class);
            intent.putExtra("extra_url", url);
            startActivity(intent);
        } else {
            webView.loadUrl(url);
        }
    }

    private void reloadPage() {
        // Retries the normalized start URL, not the page that failed.
        webView.loadWithTimeout(url, UCActivityShowActivity.openCount, webViewClient);
    }

    private void applyWebDarkMode(boolean enabled) {
        // Needs both device support and a WebView. The force-dark calls also need Android Q or
        // later and webSettings. The transparent background is set on any version where the device
        // supports dark mode.
        if (DeviceUtils.isDarkModeSupported() && webView != null) {
            webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 显式允许或禁用强制夜间模式。
                if (webSettings != null) {
                    webView.setForceDarkAllowed(enabled);
                    webSettings.setForceDark(enabled ? WebSettings.FORCE_DARK_AUTO : WebSettings.FORCE_DARK_OFF);
                }
            }
        }
    }

    private void setWebTitle(String webTitle) {
        Logger.debug("setWebTitle = " + webTitle);
        toolbar.setTitle(Html.fromHtml(webTitle));
    }

    private boolean checkNetworkUnavailable() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // Reports no network through the same error view used for load errors.
            errorView.showError(false, 3);
            return true;
        }
        return false;
    }

    private void showLoading() {
        errorView.showLoading();
    }

    public void clearWebCache() {
        // The AppCache directory's modification time serves as the time of the last wipe.
        long currentTime = System.currentTimeMillis();
        File webCache = getDir("cache", Context.MODE_PRIVATE);
        long lastModifiedTime = webCache.lastModified();
        boolean needClearCache;
        // A clock at or before that time, such as after the system time was set back, forces a
        // wipe.
        if (currentTime <= lastModifiedTime) {
            needClearCache = true;
        } else if (currentTime - lastModifiedTime >= 10800000L && UCActivityShowActivity.openCount <= 1) {
            needClearCache = true;
        } else {
            needClearCache = false;
        }
        if (needClearCache) {
            Logger.debug("", "clear web cache = ");
            File databaseDir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE);
            File webViewCache = this.getApplicationContext().getDir("webview", Context.MODE_PRIVATE);
            //删除cache
            AssetUtils.deleteRecursive(webCache);
            //删除webview数据库
            AssetUtils.deleteRecursive(databaseDir);
            //删除webview文件夹
            AssetUtils.deleteRecursive(webViewCache);
            //删除 getCacheDir() 文件夹
            AssetUtils.deleteRecursive(this.getCacheDir());
            // Clears both the directories on disk and the live WebView's cache, form data, history
            // and SSL choices, plus every cookie.
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearMatches();
            webView.clearSslPreferences();
            CookieManager.getInstance().removeSessionCookie();
            CookieManager.getInstance().removeAllCookie();
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView history first and closes the activity only when there is
        // none left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
