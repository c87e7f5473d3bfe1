/*
 * Reports whether the network is available; CloudConfigHolder treats a missing checker as
 * available.
 */
package com.platform.usercenter.config.model;

public interface NetworkChecker {
    public boolean isNetworkAvailable();
}
