/*
 * Abstract request that holds the HTTP method, URL, listener and per-request flags, and leaves
 * body, content type, headers and parsing to subclasses. The network side calls
 * processNetworkResponse, which always feeds parseNetworkResponse's output through
 * postProcessResponse. It then calls deliverResponse or deliverError, which forward to the
 * listener when one was given. The URL's host hash is computed once at construction and shown in
 * toString. HttpHeaderParser pulls the charset out of a Content-Type header.
 */
package com.platform.usercenter.ac.support.net.toolbox;

import android.net.Uri;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class Request<T> {

    private final String url;
    private final int urlHash;
    private final Response2.Listener<T> listener;

    private Object tag;
    private T result;

    private boolean shouldCache = true;

    private boolean canceled = false;

    private String method;

    public Request(String method, String url, Response2.Listener<T> listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.urlHash = getHostHash(url);
    }

    // Hash code of the URL's host, or 0 when the URL has no host.
    private static int getHostHash(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Uri.parse does not validate the string, so a value without a scheme, such as a bare
            // path, parses with a null host and gives 0.
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    return host.hashCode();
                }
            }
        }
        return 0;
    }

    public abstract byte[] getBody();

    public abstract String getBodyContentType();

    /**
     * Only these four exact upper-case names count as having a body; "post" or "GET" return false.
     */
    public boolean hasRequestBody() {
        return TextUtils.equals(method, "DELETE") || TextUtils.equals(method, "POST") || TextUtils.equals(method, "PATCH") || TextUtils.equals(method, "PUT");
    }

    public void deliverError(PerformError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    public String getMethod() {
        return this.method;
    }

    public T getResult() {
        return result;
    }

    public Object getTag() {
        return tag;
    }

    public int getUrlHash() {
        return urlHash;
    }


    public abstract Map<String, String> getHeaders();

    public String getParamsEncoding() {
        return "UTF-8";
    }

    public String getUrl() {
        return url;
    }

    /**
     * A stored non-null result makes ResponseDelivery deliver it instead of the posted response or
     * error.
     */
    public boolean hasResult() {
        return result != null;
    }

    public PerformError parseNetworkError(PerformError error) {
        return error;
    }

    public abstract Response2<T> parseNetworkResponse(NetworkResponse response);

    protected abstract Response2<T> postProcessResponse(NetworkResponse response, Response2<T> parsed);

    /**
     * Final so that every subclass's parse result passes through postProcessResponse;
     * BaseJsonRequest relies on this to run parseData.
     */
    public final Response2<T> processNetworkResponse(NetworkResponse response) {
        return postProcessResponse(response, parseNetworkResponse(response));
    }


    public final Request<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public String toString() {
        // Integer.toHexString prints negative hashes in two's complement, so a hash of -1 shows as
        // 0xffffffff and 255 shows as 0xff.
        String trafficStatsTag = "0x" + Integer.toHexString(getUrlHash());
        return (this.canceled ? "[X] " : "[ ] ") + getUrl() + " " + trafficStatsTag;
    }

    public final boolean shouldCache() {
        return this.shouldCache;
    }


    public static class HttpHeaderParser {
        public static final String defaultCharset = StandardCharsets.UTF_8.name();
        public static String HEADER_CONTENT_TYPE = "Content-Type";
        public static String HEADER_ACCEPT = "Accept";

        public static String parseCharset(Map<String, String> headers) {
            return parseCharset(headers, defaultCharset);
        }

        /**
         * Segments after the first semicolon are trimmed and split on '='; only a pair with
         * exactly two parts and the exact key "charset" counts. "application/json; charset=utf-8"
         * returns "utf-8". "charset = utf-8" keeps a trailing space in the key, so it falls back
         * to the default.
         */
        public static String parseCharset(Map<String, String> headers, String defaultCharset) {
            String contentType = headers.get(HEADER_CONTENT_TYPE);
            if (contentType != null) {
                String[] params = contentType.split(";");
                for (int i = 1; i < params.length; i++) {
                    String[] pair = params[i].trim().split("=");
                    if (pair.length == 2) {
                        if (pair[0].equals("charset")) {
                            return pair[1];
                        }
                    }
                }
            }
            return defaultCharset;
        }
    }
}
