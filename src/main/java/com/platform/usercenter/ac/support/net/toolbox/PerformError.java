package com.platform.usercenter.ac.support.net.toolbox;

/**
 * A request that did not give a usable answer.
 */
public class PerformError extends Exception {
    /** When set, the delivery checks the network state and reports that instead. */
    public boolean needCheckNetStatus;
    private long networkTimeMs;

    public PerformError() {
    }

    public PerformError(String message) {
        super(message);
    }

    public PerformError(Throwable cause) {
        super(cause);
        needCheckNetStatus = true;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }
}
