/*
 * Singleton that passes WebView resource requests to an OkHttpResourceLoader and returns whatever
 * response the loader produces.
 */
package com.platform.usercenter.uws.manager;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.uws.view.webclient.OkHttpResourceLoader;

public class UwsResourceInterceptor {
    private OkHttpResourceLoader webResourceHandler;

    /**
     * 静态内部类，实现单例
     */
    private static class ResourceHolder {
        private static UwsResourceInterceptor INSTANCE = new UwsResourceInterceptor();
    }

    public static UwsResourceInterceptor getInstance() {
        return ResourceHolder.INSTANCE;
    }

    /**
     * Runs on the first getInstance call and reads AppContextHolder.appContext at that moment, so
     * that context has to be set before the interceptor is first used.
     */
    private UwsResourceInterceptor() {
        webResourceHandler = new OkHttpResourceLoader.Builder(AppContextHolder.appContext).build();
    }

    /**
     * The context argument is not used, and only the request goes to the loader.
     * WebResourceRequest exists from API 21, which is why the target annotation is there.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(Context context, WebResourceRequest request) {
        return webResourceHandler.loadResponse(request);
    }
}
