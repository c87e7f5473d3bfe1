package com.ixlalor.optvassistant.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points the app's placeholder back-end hosts (every host under ".example") at
 * another server: the system property {@value #HOST_PREFIX} plus the host name (e.g.
 * "optv.host.search-api.example"), or else {@value #PROPERTY}, holds "host:port"; such requests go
 * there over plain HTTP with path and query unchanged. Without a property nothing changes.
 */
public class HostOverrideInterceptor implements Interceptor {
    public static final String PROPERTY = "optv.backend.address";
    public static final String HOST_PREFIX = "optv.host.";
    public static final HostOverrideInterceptor INSTANCE = new HostOverrideInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String target = System.getProperty(HOST_PREFIX + url.host(), System.getProperty(PROPERTY));
        if (target != null && url.host().endsWith(".example")) {
            int colon = target.lastIndexOf(':');
            HttpUrl moved = url.newBuilder()
                    .scheme("http")
                    .host(target.substring(0, colon))
                    .port(Integer.parseInt(target.substring(colon + 1)))
                    .build();
            request = request.newBuilder().url(moved).header("X-Original-Host", url.host()).build();
        }
        return chain.proceed(request);
    }
}
