package com.platform.usercenter.ac.support.net.toolbox;

/**
 * The server refused the request (401/403) or answered without a body.
 */
public class NetworkError extends PerformError {
    public NetworkError() {
        super("network error");
    }
}
