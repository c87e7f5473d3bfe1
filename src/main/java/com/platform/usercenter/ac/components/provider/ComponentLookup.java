/*
 * Contract for looking up a routed provider by its class, with ComponentException signalling a
 * failed lookup.
 */
package com.platform.usercenter.ac.components.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ComponentLookup {
    <T extends IProvider> T getProvider(Class<T> tClass) throws ComponentException;
}
