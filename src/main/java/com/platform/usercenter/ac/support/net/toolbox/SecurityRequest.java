package com.platform.usercenter.ac.support.net.toolbox;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A JSON request whose headers and body the subclass builds (the security headers, the JSON
 * parameters); the reply is read as text.
 */
public abstract class SecurityRequest extends StringRequest {

    public SecurityRequest(String method, String url, Response2.Listener<String> listener) {
        super(method, url, listener);
    }

    abstract Map<String, String> resolveHeaders();

    protected abstract String getRequestBody();

    @Override
    public Map<String, String> getHeaders() {
        return resolveHeaders();
    }

    @Override
    public byte[] getBody() {
        String body = getRequestBody();
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected Response2<String> postProcessResponse(NetworkResponse response, Response2<String> parsed) {
        return parsed;
    }
}
