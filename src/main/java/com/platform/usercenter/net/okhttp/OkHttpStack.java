/*
 * Deprecated network stack that runs the app's Request objects asynchronously on one shared OkHttp
 * client. The constructor builds that client from the NetworkStackConfig timeouts and TLS
 * settings, adds a gray-host interceptor and an OpenID header interceptor, then tries to apply a
 * HeyConfig chosen by the overseas flag. performRequest converts each request through
 * OkHttpHelper, enqueues it, and in the callback sorts the outcome into either
 * delivery.postResponse or postError with one of several PerformError types. cancelByTag walks the
 * client's dispatcher to cancel matching queued and running calls. getInstance lazily keeps one
 * shared instance.
 */
package com.platform.usercenter.net.okhttp;

import android.text.TextUtils;

import com.heytap.common.LogLevel;
import com.heytap.httpdns.env.ApiEnv;
import com.heytap.nearx.cloudconfig.api.AreaCode;
import com.heytap.okhttp.extension.HeyConfig;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.support.net.toolbox.NetWorkStatusError;
import com.platform.usercenter.ac.support.net.toolbox.NetworkError;
import com.platform.usercenter.ac.support.net.toolbox.NetworkResponse;
import com.platform.usercenter.ac.support.net.toolbox.NetworkStack;
import com.platform.usercenter.ac.support.net.toolbox.NetworkStack.NetworkStackConfig;
import com.platform.usercenter.ac.support.net.toolbox.NoConnectionError;
import com.platform.usercenter.ac.support.net.toolbox.PerformError;
import com.platform.usercenter.ac.support.net.toolbox.Request;
import com.platform.usercenter.ac.support.net.toolbox.Response2;
import com.platform.usercenter.ac.support.net.toolbox.ServerError;
import com.platform.usercenter.account.utils.AppNameProvider;
import com.platform.usercenter.common.env.DebugUtil;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.gray.GrayHostInterceptor;
import com.platform.usercenter.startup.ErrorReporter;
import com.platform.usercenter.tools.device.OpenIDHelper;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

@Deprecated
public class OkHttpStack extends NetworkStack {


    /**
     * Created on the first getInstance call; a config passed to any later call is ignored once it
     * exists.
     */
    private static OkHttpStack instance;

    /**
     * Built once in the constructor, so every request shares its dispatcher and connection pool.
     */
    private OkHttpClient client = null;

    public OkHttpStack(NetworkStackConfig config) {

        super(config);


        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(getConnectTimeout(), TimeUnit.MILLISECONDS);
        httpBuilder.writeTimeout(getWriteTimeout(), TimeUnit.MILLISECONDS);
        httpBuilder.readTimeout(getReadTimeout(), TimeUnit.MILLISECONDS);
        // Redirects are not followed, so a 3xx other than 304 reaches onResponse unsuccessful;
        // parseResponse returns null for it and it ends up posted as NoConnectionError.
        httpBuilder.followRedirects(false);
        httpBuilder.sslSocketFactory(getSslSocketFactory(), getTrustManager());
        httpBuilder.hostnameVerifier(getHostnameVerifier());

        // Application interceptors run in the order added, so GrayHostInterceptor sees each
        // request before the OpenID headers are attached.
        httpBuilder.addInterceptor(new GrayHostInterceptor());
        httpBuilder.addInterceptor(new OpenIdHeaderInterceptor());
        // Any Throwable, including a class missing at runtime, is caught and logged, so the client
        // is still built, only without this extra configuration.
        try {
            buildConfig(DebugUtil.isDebug())
                    .build(AppContextHolder.appContext).applyTo(httpBuilder);
        } catch (Throwable e) {
            Logger.error("Didn't find class HeyConfig");
        }

        client = httpBuilder.build();
    }

    /**
     * Chosen when AppConfig.isOverseas is true; sets only environment and log level, with debug
     * builds getting the TEST environment and verbose logging.
     */
    private HeyConfig.Builder buildTestConfig(boolean isTest) {
        return new HeyConfig.Builder()
                .setEnv(isTest ? ApiEnv.TEST : ApiEnv.RELEASE)
                .setLogLevel(isTest ? LogLevel.LEVEL_VERBOSE : LogLevel.LEVEL_NONE);
    }

    /**
     * Chosen for non-overseas builds; adds region "CN" with the app's version name and a cloud
     * config id with area CN on top of the same environment and log rules.
     */
    private HeyConfig.Builder buildRegionConfig(boolean isTest) {

        return new HeyConfig.Builder()
                .setRegionAndVersion("CN", AppNameProvider.getVersionName(AppContextHolder.appContext))
                .setEnv(isTest ? ApiEnv.TEST : ApiEnv.RELEASE)
                .setLogLevel(isTest ? LogLevel.LEVEL_VERBOSE : LogLevel.LEVEL_NONE)
                .setCloudConfig(62088L, AreaCode.CN);
    }

    private HeyConfig.Builder buildConfig(boolean isTest) {
        return AppConfig.isOverseas
                ? buildTestConfig(isTest)
                : buildRegionConfig(isTest);
    }

    public static OkHttpStack getInstance() {
        return getInstance(NetworkStackConfig.getDefault());
    }

    /**
     * Synchronized so that concurrent first calls cannot create two clients.
     */
    public static synchronized OkHttpStack getInstance(NetworkStackConfig config) {

        if (instance == null) {
            instance = new OkHttpStack(config);
        }
        return instance;

    }

    /**
     * equals is called on the tag, so it must not be null; returns true when at least one queued
     * or running call matched.
     */
    @Override
    public boolean cancelByTag(final Object tag) {
        boolean isCancel = false;

        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
                isCancel = true;
            }
        }

        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
                isCancel = true;
            }
        }
        return isCancel;
    }

    @Override
    public <T> void performRequest(final Request<T> request) {
        final okhttp3.Request req = OkHttpHelper.buildRequest(request);
        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PerformError error = OkHttpHelper.toPerformError(e);
                request.parseNetworkError(error);
                delivery.postError(request, error);
                if (false && error != null) {
                    ErrorReporter.reportNetworkError(error.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Unsuccessful replies are only logged here; they still go through parseResponse,
                // which accepts 304 and returns null for the rest.
                if (response != null && !response.isSuccessful()) {

                    Logger.error(String.format(Locale.US,
                            "Unexpected okhttp response code %d and message is %s for %s", response.code(),
                            response.message(), request.getUrl()));

                    if (false) {
                        ErrorReporter.reportNetworkError(response.toString());
                    }
                }

                // parseResponse returns null for a null response or when response.isSuccessful() is
                // false, and that case is posted as NoConnectionError.
                NetworkResponse networkResponse = OkHttpHelper.parseResponse(response);
                if (networkResponse != null) {
                    // Error type chosen for a status outside 200–299 that is not a 304:
                    // needLoginVerify gives NetWorkStatusError(2); a body with 401 or 403 gives
                    // NetworkError; any other body gives ServerError, for example a 500 with a
                    // page; no body gives NetworkError.
                    if (networkResponse != null && (networkResponse.statusCode < 200 ||
                            networkResponse.statusCode > 299)
                            && !networkResponse.notModified) {

                        Logger.error(String.format(Locale.US,
                                "Unexpected response code %d for %s", networkResponse.statusCode,
                                request.getUrl()));
                        PerformError error;
                        if (networkResponse.needLoginVerify()) {
                            Logger.debug("302 need login and verify");
                            error = new NetWorkStatusError(2, null);
                        } else if (null != networkResponse.data) {
                            if (networkResponse.statusCode == 401
                                    || networkResponse.statusCode == 403) {
                                error = new NetworkError();
                            } else {
                                error = new ServerError();
                            }
                        } else {
                            error = new NetworkError();
                        }

                        // Same measure that parseResponse records as lifetime:
                        // response.receivedResponseAtMillis() minus response.sentRequestAtMillis().
                        error.setNetworkTimeMs(response.receivedResponseAtMillis() - response.sentRequestAtMillis());
                        delivery.postError(request, error);
                        if (false) {
                            ErrorReporter.reportNetworkError(error.getMessage());
                        }
                    } else {
                        try {
                            // processNetworkResponse decides whether the payload counts as
                            // success; anything it throws is caught below and posted as a generic
                            // PerformError, so the caller still gets an error callback.
                            Response2<T> respns = request.processNetworkResponse(networkResponse);
                            Logger.info("tag", "req==" + respns.isSuccess());
                            if (respns.isSuccess()) {
                                delivery.postResponse(request, respns.result);
                            } else {
                                delivery.postError(request, respns.error);
                                if (false && respns != null && respns.error != null) {
                                    ErrorReporter.reportNetworkError(respns.error.getMessage());
                                }
                            }
                        } catch (Throwable e) {
                            PerformError pError = OkHttpHelper.toPerformError(e);
                            delivery.postError(request, pError);
                            e.printStackTrace();
                            if (false && pError != null) {
                                ErrorReporter.reportNetworkError(pError.getMessage());
                            }
                        }
                    }
                } else {
                    // Reached when parseResponse returned null; the network time is still taken
                    // from the response timestamps.
                    NoConnectionError pError = new NoConnectionError();
                    pError.setNetworkTimeMs(response.receivedResponseAtMillis() - response.sentRequestAtMillis());
                    delivery.postError(request, pError);
                    if (false) {
                        ErrorReporter.reportNetworkError(pError.getMessage());
                    }
                }

            }
        });
    }

    /**
     * When DeviceUtils reports OpenID enabled and OpenIDHelper returns a non-empty map, each entry
     * with a non-empty key and value is added trimmed, rebuilding the request once per entry;
     * otherwise the original request proceeds unchanged. addHeader appends, so a name already on
     * the request ends up sent with both values.
     */
    private static class OpenIdHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            if (DeviceUtils.isOpenIdEnabled()) {
                okhttp3.Request request = chain.request();

                Map<String, String> headerMap = OpenIDHelper.getOpenIdHeader(AppContextHolder.appContext);
                if (headerMap != null && headerMap.size() > 0) {
                    for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue()) && !TextUtils.isEmpty(entry.getKey())) {
                            okhttp3.Request.Builder newRequest = request.newBuilder();
                            newRequest.addHeader(entry.getKey().trim(), entry.getValue().trim());
                            request = newRequest.build();
                        }
                    }
                    return chain.proceed(request);
                }
            }
            return chain.proceed(chain.request());
        }
    }

}
