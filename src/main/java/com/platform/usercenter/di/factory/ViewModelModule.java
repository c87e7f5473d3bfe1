/*
 * Hands out a newly constructed ResourceCache on each call to provideViewModelStore, so callers
 * share none.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;

public class ViewModelModule {

    public ResourceCache provideViewModelStore() {
        return new ResourceCache();
    }
}
