package com.platform.usercenter.ac.support.net.toolbox;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.net.NetworkUtil;

/**
 * A failure told apart by the network state: netError 1 = offline, 2 = the network needs a sign-in
 * (captive portal or login redirect), 3 = other.
 */
public class NetWorkStatusError extends PerformError {
    public static final int NO_NETWORK = 1;
    public static final int NEED_LOGIN = 2;
    public static final int OTHER = 3;

    public final int netError;

    public NetWorkStatusError(int netError, PerformError cause) {
        super(cause == null ? "network status " + netError : cause.getMessage());
        this.netError = netError;
    }

    /** Offline becomes NO_NETWORK; otherwise the failure stays OTHER. */
    public static NetWorkStatusError customNetWorkError(String url, PerformError error) {
        boolean online = AppContextHolder.appContext != null
                && NetworkUtil.isNetworkAvailable(AppContextHolder.appContext);
        return new NetWorkStatusError(online ? OTHER : NO_NETWORK, error);
    }
}
