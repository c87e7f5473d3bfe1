package com.platform.usercenter.network.interceptor;

import androidx.annotation.NonNull;

import com.platform.usercenter.network.header.HeaderProvider;
import com.platform.usercenter.tools.sign.KeyEncoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs each request: "X-Security" carries the provider's header params and "X-Sign" the MD5 of
 * those params plus the request body, so the server can tell the headers and body belong together.
 */
public class UCSecurityRequestInterceptor implements Interceptor {
    private final HeaderProvider provider;

    public UCSecurityRequestInterceptor(HeaderProvider provider) {
        this.provider = provider;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (provider == null) {
            return chain.proceed(request);
        }
        String params = provider.getHeaderParams();
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Request signed = request.newBuilder()
                .header("X-Security", params == null ? "" : params)
                .header("X-Sign", KeyEncoder.encode((params == null ? "" : params) + body))
                .build();
        return chain.proceed(signed);
    }
}
