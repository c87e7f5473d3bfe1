package com.platform.usercenter.uws.view.controller;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

import java.lang.ref.SoftReference;

/**
 * Lifecycle observer for managing web page lifecycle events.
 * Handles onPause, onResume, and onStop for proper WebView lifecycle management.
 */
public class UwsLifecycleObserver implements DefaultLifecycleObserver {
    
    /**
     * Both targets are held through soft references so this observer does not keep the fragment or
     * its WebView reachable, and every use re-checks get().
     */
    private SoftReference<UwsCheckWebView> webViewRef = null;
    private SoftReference<UwsWebExtFragment> fragmentRef = null;
    
    /**
     * Constructor for the lifecycle observer.
     * 
     * @param fragment The UwsWebExtFragment this observer is attached to
     */
    public UwsLifecycleObserver(UwsWebExtFragment fragment) {
        this.fragmentRef = new SoftReference<>(fragment);
        // The WebView is captured once here. A WebView that the fragment assigns to mWebView later
        // is not seen by this observer.
        this.webViewRef = new SoftReference<>(fragment.mWebView);
    }

    /**
     * Call a JavaScript function on the web page.
     * 
     * @param functionName The name of the function to call (e.g., "onUCPause")
     */
    protected void callWebFunction(String functionName) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().callJsFunction(functionName, null);
        }
    }

    /**
     * Check if the URL is a JavaScript URL.
     * 
     * @param url The URL to check
     * @return true if the URL starts with "javascript:"
     */
    protected boolean isJavascriptUrl(String url) {
        // Null or empty input counts as not a JavaScript URL.
        return !TextUtils.isEmpty(url) && url.startsWith("javascript:");
    }

    /**
     * Execute JavaScript in the WebView.
     * Uses evaluateJavascript on API 19+ and falls back to loadUrl for older versions.
     * 
     * @param javascript The JavaScript code to execute
     */
    public void evaluateScript(final String javascript) {
        if (webViewRef != null && webViewRef.get() != null) {
            webViewRef.get().post(() -> {
                // Below KitKat only strings starting with "javascript:" can run, through loadUrl.
                // Any other script is dropped on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webViewRef.get().evaluateJavascript(javascript, null);
                } else if (isJavascriptUrl(javascript)) {
                    webViewRef.get().loadUrl(javascript);
                }
            });
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (webViewRef != null && webViewRef.get() != null) {
            // Each event reaches the page twice. The inline script calls the function only if the
            // page defines it, and callWebFunction sends it through the fragment's bridge.
            evaluateScript("javascript:if(window.onUCPause){onUCPause()}");
            callWebFunction("onUCPause");
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (webViewRef != null && webViewRef.get() != null) {
            // Resume is not sent while the fragment's root view is hidden or gone, so a page in a
            // hidden fragment is not told it resumed.
            if (fragmentRef.get().mRootView.getVisibility() != View.VISIBLE) {
                return;
            }
            evaluateScript("javascript:if(window.resume){resume()}");
            callWebFunction("onResume");
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (webViewRef != null && webViewRef.get() != null) {
            evaluateScript("javascript:if(window.onUCStop){onUCStop()}");
            callWebFunction("onUCStop");
        }
    }
}
