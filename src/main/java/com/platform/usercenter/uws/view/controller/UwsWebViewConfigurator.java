package com.platform.usercenter.uws.view.controller;

import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.heytap.webview.extension.theme.H5ThemeHelper;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

import java.lang.ref.SoftReference;

/**
 * Controller responsible for WebView configuration and setup.
 * Handles WebSettings configuration, forceDark settings, and theme initialization.
 */
public class UwsWebViewConfigurator {
    
    /** Soft reference to the parent fragment */
    private SoftReference<UwsWebExtFragment> fragmentRef;

    /**
     * Constructor for the WebView configurator.
     * 
     * @param fragment The UwsWebExtFragment this configurator is attached to
     */
    public UwsWebViewConfigurator(UwsWebExtFragment fragment) {
        this.fragmentRef = new SoftReference<>(fragment);
    }

    /**
     * Apply dark mode settings from the URL query parameter.
     * 
     * @param webView The WebView to configure
     * @param url The URL to parse for dark mode parameter
     * @return true if dark mode was enabled via URL parameter
     */
    public boolean applyDarkModeFromUrl(UwsCheckWebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
                // Only the value "true", in any case, turns dark mode on. A missing parameter
                // gives false.
                boolean isDarkMode = "true".equalsIgnoreCase(sanitizer.getValue("isHTSystemDarkMode"));
                // Force dark is applied even when false, so a URL without the parameter turns it
                // off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setForceDark(webView, isDarkMode);
                }
                return isDarkMode;
            } catch (Exception e) {
                // On a parse failure the force dark setting is left unchanged.
                return false;
            }
        }
        return false;
    }

    /**
     * Initialize the theme for the WebView.
     * 
     * @param webView The WebView to configure
     */
    public void initTheme(UwsCheckWebView webView) {
        H5ThemeHelper.initTheme(webView, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForceDark(webView, false);
        }
    }

    /**
     * Set force dark mode for the WebView.
     * 
     * @param webView The WebView to configure
     * @param forceDark Whether to enable force dark mode
     */
    public void setForceDark(UwsCheckWebView webView, boolean forceDark) {
        if (!DeviceUtils.isAtLeastQ()) {
            return;
        }
        if (webView != null) {
            if (null != fragmentRef && null != fragmentRef.get()) {
                // The background becomes transparent whenever the fragment is still reachable,
                // whether or not force dark is on.
                webView.setBackgroundColor(ContextCompat.getColor(fragmentRef.get().getActivity(), android.R.color.transparent));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Both the view-level flag and the WebSettings mode are set so that the two agree.
                webView.setForceDarkAllowed(forceDark);
                webView.getSettings().setForceDark(forceDark ? WebSettings.FORCE_DARK_AUTO : WebSettings.FORCE_DARK_OFF);
            }
        }
    }

    /**
     * Configure WebView settings.
     * 
     * @param webView The WebView to configure
     */
    public void configureWebSettings(UwsCheckWebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setSaveFormData(true);
        // 设置允许js弹出多窗口
        settings.setSupportMultipleWindows(true);
        //缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        //设置默认缩放方式缩放
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        //设置是否支持变焦
        settings.setSupportZoom(false);
        // File and content URLs are blocked, while DOM storage and the database stay enabled.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Mode 0 is MODE_PRIVATE. This call needs the fragment to still be reachable and attached
        // to a context.
        settings.setDatabasePath(fragmentRef.get().getContext().getDir("database", 0).getPath());
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // The accept-cookie flag applies to the app-wide CookieManager. The third-party cookie
        // setting is per WebView and needs Lollipop.
        CookieManager.getInstance().setAcceptCookie(true);
        if (DeviceUtils.isAtLeastLollipop()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }
}
