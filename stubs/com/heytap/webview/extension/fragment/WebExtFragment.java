// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): a Fragment hosting a WebView that
// loads the "url" argument and lets the page call the fragment's @JsApi methods through the JS object
// WebExtJsBridge: WebExtJsBridge.invoke(product, method, argsJson, callbackId); each result comes back as
// window.onWebExtResult(callbackId, resultJson). Subclasses may build their own views (onCreateView with a
// ViewReceiver) and clients.
package com.heytap.webview.extension.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class WebExtFragment extends Fragment implements IJsApiFragmentInterface {
    public static final String BRIDGE_NAME = "WebExtJsBridge";
    public static final String KEY_URL = "url";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewReceiver receiver = new ViewReceiver();
        onCreateView(container, savedInstanceState, receiver);
        webView = receiver.webView != null ? receiver.webView : new WebView(requireContext());
        rootView = receiver.root != null ? receiver.root : webView;
        setupWebView(webView);
        return rootView;
    }

    /** Subclasses build their views here and hand them to the receiver; by default a plain WebView. */
    protected void onCreateView(ViewGroup container, Bundle savedInstanceState, ViewReceiver viewReceiver) {
        WebView view = new WebView(requireContext());
        viewReceiver.receiveRoot(view).receiveWebView(view);
    }

    protected WebViewClient onCreateWebViewClient() {
        return new WebViewClient(this);
    }

    protected WebChromeClient onCreateWebChromeClient() {
        return new WebChromeClient(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setupWebView(WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setWebViewClient(onCreateWebViewClient());
        view.setWebChromeClient(onCreateWebChromeClient());
        view.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
        if (!TextUtils.isEmpty(url) && webView != null && webView.getUrl() == null) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /** Observes this fragment's lifecycle (the page is told of pause/resume through it). */
    public void addLifecycleObserver(LifecycleObserver observer) {
        if (observer != null) {
            getLifecycle().addObserver(observer);
        }
    }

    public void removeLifecycleObserver(LifecycleObserver observer) {
        if (observer != null) {
            getLifecycle().removeObserver(observer);
        }
    }

    /**
     * Calls the page's global JS function of that name with the argument as JSON (none when null), if the page
     * defines it.
     */
    public void callJsFunction(String functionName, JSONObject arg) {
        if (webView == null || TextUtils.isEmpty(functionName)) {
            return;
        }
        String fn = "window[" + JSONObject.quote(functionName) + "]";
        String call = "(function(){var f=" + fn + ";if(typeof f==='function'){f(" + (arg == null ? "" : arg.toString()) + ");}})()";
        mainHandler.post(() -> {
            if (webView != null) {
                webView.evaluateJavascript(call, null);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T getWebView(Class<T> type) {
        return type.isInstance(webView) ? (T) webView : null;
    }

    /**
     * Runs the @JsApi method of this fragment that matches product and method; false when there is
     * none. The method takes (JsApiObject, IJsApiCallback).
     */
    public boolean invokeJsApi(String product, String method, JsApiObject args, IJsApiCallback callback) {
        for (Method m : getClass().getMethods()) {
            JsApi api = m.getAnnotation(JsApi.class);
            if (api == null || !api.method().equals(method)
                    || !(TextUtils.isEmpty(product) || TextUtils.isEmpty(api.product()) || api.product().equals(product))) {
                continue;
            }
            try {
                m.invoke(this, args, callback);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private void deliver(String callbackId, Object result) {
        if (webView == null || TextUtils.isEmpty(callbackId)) {
            return;
        }
        String json = result == null ? "null" : (result instanceof JSONObject ? result.toString() : JSONObject.quote(String.valueOf(result)));
        webView.evaluateJavascript("window.onWebExtResult && window.onWebExtResult(" + JSONObject.quote(callbackId) + "," + json + ")", null);
    }

    private class Bridge {
        @JavascriptInterface
        public void invoke(String product, String method, String argsJson, String callbackId) {
            mainHandler.post(() -> {
                JSONObject args;
                try {
                    args = TextUtils.isEmpty(argsJson) ? new JSONObject() : new JSONObject(argsJson);
                } catch (Exception e) {
                    args = new JSONObject();
                }
                IJsApiCallback callback = result -> mainHandler.post(() -> deliver(callbackId, result));
                if (!invokeJsApi(product, method, new JsApiObject(args), callback)) {
                    JSONObject error = new JSONObject();
                    try {
                        error.put("code", 5001);
                        error.put("msg", "no js api " + product + "." + method);
                    } catch (Exception ignored) {
                    }
                    callback.invoke(error);
                }
            });
        }
    }
}
