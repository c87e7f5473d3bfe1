/*
 * Fills a ComponentHolder using a ProviderInjector obtained from its nested factory.
 */
package com.platform.usercenter.di.component;

public interface ProviderInjector {

    void inject(ComponentHolder holder);

    interface Factory {
        ProviderInjector create();
    }
}
