package com.platform.usercenter.ac.support.net.toolbox;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Map;

/**
 * What came back from the server: status, body bytes, headers.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    /** A redirect to a sign-in page: the network (not the account server) wants a login. */
    public boolean needLoginVerify() {
        return statusCode == HttpURLConnection.HTTP_MOVED_TEMP;
    }
}
