/*
 * Static setters that write straight into VerifyProvider fields: setState stores flags, setConfig
 * stores repository, and setRetryCount stores statusCode.
 */
package com.platform.usercenter.verify.provider;

import com.platform.usercenter.verify.presenter.VerifyRepository;

public final class VerifyProviderInjector {
    public static void setState(VerifyProvider provider, int flags) {
        provider.flags = flags;
    }

    public static void setConfig(VerifyProvider provider, VerifyRepository repository) {
        provider.repository = repository;
    }

    public static void setRetryCount(VerifyProvider provider, int statusCode) {
        provider.statusCode = statusCode;
    }
}
