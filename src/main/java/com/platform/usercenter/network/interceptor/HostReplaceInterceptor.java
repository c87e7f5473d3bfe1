package com.platform.usercenter.network.interceptor;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A HostInterceptor whose subclass names the target base URL (getBaseUrl) and the URL it keeps
 * (applyScheme).
 */
public abstract class HostReplaceInterceptor extends HostInterceptor {

    protected abstract String getBaseUrl(Request request);

    protected abstract HttpUrl.Builder applyScheme(HttpUrl url);

    @Override
    protected final String getHost(Request request) {
        return getBaseUrl(request);
    }

    @Override
    protected final HttpUrl.Builder rewriteUrl(HttpUrl original) {
        return applyScheme(original);
    }
}
