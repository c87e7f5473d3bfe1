/*
 * Turns a response body into a string using the charset named by the Content-Type header, or UTF-8
 * when none is named.
 */
package com.platform.usercenter.ac.support.net.toolbox;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringRequest extends Request<String> {
    public StringRequest(String method, String url, Response2.Listener<String> listener) {
        super(method, url, listener);
    }

    @Override
    public Response2<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // An unsupported charset name makes the String constructor throw, and the body is then
            // decoded with the platform default charset. Either way the outcome is a success, and
            // an empty body gives an empty string.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response2.success(parsed);
    }

    // The remaining request hooks have no implementation here.
    @Override
    protected Response2<String> postProcessResponse(NetworkResponse response, Response2<String> parsed) {
        throw new AbstractMethodError();
    }

    @Override
    public byte[] getBody() {
        throw new AbstractMethodError();
    }

    @Override
    public String getBodyContentType() {
        throw new AbstractMethodError();
    }

    @Override
    public Map<String, String> getHeaders() {
        throw new AbstractMethodError();
    }
}
