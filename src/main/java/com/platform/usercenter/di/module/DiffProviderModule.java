/*
 * Resolves the IDiffProvider implementation from the HtClient component registry and treats any
 * failure to get it as fatal.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ac.components.provider.ComponentLookup;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.common.log.Logger;

public class DiffProviderModule {
    private final ComponentLookup componentProvider;

    public DiffProviderModule() {
        // HtClient.getInstance() is consulted only here, when the module is created; later lookups
        // reuse this registry.
        this.componentProvider = HtClient.getInstance().getProviders();
    }

    IDiffProvider provideDiffProvider() {
        try {
            return componentProvider.getProvider(IDiffProvider.class);
        } catch (Exception e) {
            // Any lookup failure is logged and rethrown unchecked, so injection stops instead of
            // receiving a fallback.
            Logger.errorWithTag("DiffProxyModule", e);
            throw new RuntimeException("please use DiffProvider impl");
        }
    }
}
