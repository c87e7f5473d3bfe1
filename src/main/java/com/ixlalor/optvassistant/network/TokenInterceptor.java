/*
 * Appends query parameters to outgoing requests and then passes them on along the OkHttp chain. A
 * URL that starts with either account prefix gets token, appPackage, appVersion and deviceId. Any
 * other GET or POST gets those plus f, timestamp, nonce and key, while other methods go through
 * unchanged. The token is percent-encoded with URLEncoder first, and every value is added through
 * addEncodedQueryParameter.
 */
package com.ixlalor.optvassistant.network;

import android.content.Context;

import com.heytap.msp.sdk.AccountSdk;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.tv.util.Logger;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The prefix check compares the whole URL string, so both scheme and host must match: http
        // for one prefix, https for the other.
        if (request.url().toString().startsWith("http://account-test.example") || request.url().toString().startsWith("https://account.example")) {
            Logger.debug("OPKidsModePresenter", "history url: " + request.url() + " method: " + request.method());
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // URLEncoder turns a space into + and reserved characters into percent escapes, and
            // the already-encoded form is added as it stands.
            urlBuilder.addEncodedQueryParameter("token", URLEncoder.encode(AccountSdk.getToken(), "utf-8"));
            urlBuilder.addEncodedQueryParameter("appPackage", ApiConfig.appPackage);
            urlBuilder.addEncodedQueryParameter("appVersion", ApiConfig.appVersion);
            // The device id comes from the app-wide context in OPTVAssistApp, not from the context
            // passed to the constructor.
            urlBuilder.addEncodedQueryParameter("deviceId", PreferenceUtils.getOrCreateUniqueId(OPTVAssistApp.getAppContext()));
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.url(url);
            request = requestBuilder.build();
        } else if (request.method().equals("GET") || request.method().equals("POST")) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addEncodedQueryParameter("token", URLEncoder.encode(AccountSdk.getToken(), "utf-8"));
            urlBuilder.addEncodedQueryParameter("appPackage", ApiConfig.appPackage);
            urlBuilder.addEncodedQueryParameter("appVersion", ApiConfig.appVersion);
            // New parameters are appended after any the URL already has, so a name that is already
            // present, such as token, ends up with two values.
            urlBuilder.addEncodedQueryParameter("f", ApiConfig.format);
            urlBuilder.addEncodedQueryParameter("timestamp", ApiConfig.timestamp);
            urlBuilder.addEncodedQueryParameter("nonce", ApiConfig.nonce);
            urlBuilder.addEncodedQueryParameter("deviceId", PreferenceUtils.getOrCreateUniqueId(OPTVAssistApp.getAppContext()));
            urlBuilder.addEncodedQueryParameter("key", ApiConfig.appKeys[2]);
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.url(url);
            request = requestBuilder.build();
        }
        // Hands the possibly rewritten request to the next interceptor; in RetrofitClient that is
        // HostOverrideInterceptor.
        return chain.proceed(request);
    }

    public TokenInterceptor(Context context) {
        context.getApplicationContext();
    }
}
