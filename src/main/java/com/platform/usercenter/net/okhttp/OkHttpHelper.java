/*
 * Converts the app's own Request objects into OkHttp requests and turns OkHttp responses back into
 * the app's NetworkResponse. buildRequest sets the URL, tag, cache control and filtered headers,
 * and adds a body from buildRequestBody only when the request declares one. parseResponse copies
 * the status, body bytes and headers of a 2xx or 304 reply and measures the round trip, which
 * logSlowResponse reports when it passes timeoutMs. toPerformError wraps any throwable for error
 * delivery. The static threshold is the only shared state.
 */
package com.platform.usercenter.net.okhttp;

import android.text.TextUtils;
import android.util.Log;

import com.platform.usercenter.ac.support.net.toolbox.NetworkResponse;
import com.platform.usercenter.ac.support.net.toolbox.PerformError;
import com.platform.usercenter.ac.support.net.toolbox.Request;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpHelper {

    /**
     * Threshold in milliseconds for logSlowResponse; the test is strictly greater, so a round trip
     * of exactly 3000 ms is not logged.
     */
    private static int timeoutMs = 3000;

    /**
     * A null request is thrown as an error, but an IOException from body building is caught and
     * turned into a null result, so callers can receive null here.
     */
    public static okhttp3.Request buildRequest(final Request request) {
        if (request == null) {
            throw new IllegalStateException("request is null!");
        }

        try {
            CacheControl cacheControl;

            // Cacheable requests pass 30 ms to the cache builder; all other requests call noCache()
            // on it instead.
            if (request.shouldCache()) {
                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                cacheBuilder.maxAge(30, TimeUnit.MILLISECONDS);
                cacheControl = cacheBuilder.build();
            } else {
                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                cacheBuilder.noCache();
                cacheControl = cacheBuilder.build();
            }

            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(request.getUrl());
            // This tag is what OkHttpStack.cancelByTag compares with equals, so requests meant to
            // be cancelled together must carry equal tags.
            requestBuilder.tag(request.getTag());
            requestBuilder.cacheControl(cacheControl);

            // Headers with an empty key or value are dropped. Values are sent through
            // DeviceInfo.encodeSafe.
            Map<String, String> headers = request.getHeaders();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue()) && !TextUtils.isEmpty(entry.getKey())) {
                    requestBuilder.addHeader(entry.getKey(), DeviceInfo.encodeSafe(entry.getValue()));
                }
            }

            RequestBody body = null;
            // A request without a body gets a null RequestBody, which OkHttp expects for methods
            // such as GET that do not allow one.
            if (request.hasRequestBody()) {
                body = buildRequestBody(request);
            }
            requestBuilder.method(request.getMethod(), body);
            return requestBuilder.build();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Throws IOException for a missing request or body; buildRequest catches it and returns null.
     */
    public static RequestBody buildRequestBody(final Request request) throws IOException {
        if (request == null || request.getBody() == null) {
            throw new IOException("body is null or body content is null!");
        }

        // Form-encoded UTF-8 is the default; a non-empty content type from the request replaces
        // it, for example "application/json".
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        String bodyType = request.getBodyContentType();
        if (!TextUtils.isEmpty(bodyType)) {
            mediaType = MediaType.parse(request.getBodyContentType());
        }
        RequestBody requestBody = RequestBody.create(mediaType,
                request.getBody());
        return requestBody;
    }

    /**
     * The throwable's type is not inspected, so timeouts, refused connections and parsing failures
     * all become a plain PerformError.
     */
    public static PerformError toPerformError(Throwable e) {
        PerformError error;
        error = new PerformError(e);
        return error;
    }

    /**
     * Returns null for a null response and for any code that is neither OkHttp's success range
     * (200–299) nor 304; body.bytes() reads the whole body at once, so it cannot be read again
     * from the Response afterwards.
     */
    public static NetworkResponse parseResponse(final Response response) throws IOException {
        if (response != null && (response.isSuccessful() || response.code() == 304)) {

            final int responseCode = response.code();
            final boolean notModified = responseCode == 304;
            byte[] data = null;
            ResponseBody body = response.body();
            if (body != null) {
                data = body.bytes();
            }

            Headers headers = response.headers();
            // Stays null when the response has no headers, so NetworkResponse can receive null
            // rather than an empty map.
            Map<String, String> newHeaders = null;
            int headersCount = headers != null ? headers.size() : 0;
            if (headers != null && headers.size() != 0) {
                newHeaders = new HashMap<String, String>(headersCount);
            }
            // The map keeps one value per name, so repeated headers such as several Set-Cookie
            // lines collapse to the last one read.
            for (int i = 0; i < headers.size(); i++) {
                newHeaders.put(headers.name(i), headers.value(i));
            }

            // For example, a response received at 5200 for a request sent at 1500 gives 3700 ms.
            // That is above timeoutMs (3000), so it is logged.
            final long lifetime = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
            // No Request is passed here, so a logged line shows request=<null>.
            logSlowResponse(lifetime, null, data, responseCode);

            return new NetworkResponse(responseCode, data, newHeaders, notModified, lifetime);
        }
        return null;
    }

    /**
     * The size field prints the string "null" when there was no body, otherwise the byte count.
     */
    private static void logSlowResponse(long time, Request<?> request, byte[] data, int statusCode) {
        if (time > timeoutMs) {
            Log.d("NetDog", String.format(Locale.US, "HTTP response for request=<%s> " +
                            "[lifetime=%d], [size=%s], [statusCode=%d] ", request, time,
                    data != null ? data.length : "null", statusCode));
        }
    }
}
