package com.platform.usercenter.network.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request to another host: the subclass picks the host (a bare host name or a base URL)
 * and rewrites the rest of the URL; a request it picks no host for goes out unchanged.
 */
public abstract class HostInterceptor implements Interceptor {

    protected abstract String getHost(Request request);

    protected abstract HttpUrl.Builder rewriteUrl(HttpUrl original);

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String host = getHost(request);
        if (TextUtils.isEmpty(host)) {
            return chain.proceed(request);
        }
        HttpUrl.Builder builder = rewriteUrl(request.url());
        HttpUrl base = HttpUrl.parse(host);
        if (base != null) {
            builder.scheme(base.scheme()).host(base.host()).port(base.port());
        } else {
            builder.host(host);
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
