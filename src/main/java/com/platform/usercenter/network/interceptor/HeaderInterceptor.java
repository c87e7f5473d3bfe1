package com.platform.usercenter.network.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.network.header.GlobalHeaderHelper;
import com.platform.usercenter.network.header.HeaderProvider;
import com.platform.usercenter.network.header.RequestHeaderHelper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the provider's fixed and dynamic headers on every request (headers the request already has
 * are replaced).
 */
public class HeaderInterceptor implements Interceptor {
    private final Context context;
    private final HeaderProvider provider;

    public HeaderInterceptor(Context context, HeaderProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> e : RequestHeaderHelper.getHeaders(context, provider).entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : GlobalHeaderHelper.getAllGlobalRequestHeaders(context, provider).entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return chain.proceed(builder.build());
    }
}
