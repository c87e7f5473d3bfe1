package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.repository2.TrafficRepository2;

import h.a.a_2;

/**
 * @see com.platform.usercenter.viewmodel.OneKeyViewModel
 */
public final class OneKeyViewModelFactory implements a_2{

    /**
     * One source per OneKeyViewModel constructor argument. These fields are never reassigned.
     */
    private final a_2<IUpwardProvider> upwardProviderSource;
    private final a_2<TrafficRepository2> passportRepositoryProvider;
    private final a_2<ResourceCache> executorProvider;

    public OneKeyViewModelFactory(a_2<IUpwardProvider> upwardProviderSource, a_2<TrafficRepository2> passportRepositoryProvider, a_2<ResourceCache> executorProvider) {
        this.upwardProviderSource = upwardProviderSource;
        this.passportRepositoryProvider = passportRepositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static OneKeyViewModelFactory create(a_2<IUpwardProvider> upwardProviderSource, a_2<TrafficRepository2> passportRepositoryProvider, a_2<ResourceCache> executorProvider) {
        return new OneKeyViewModelFactory(upwardProviderSource, passportRepositoryProvider, executorProvider);
    }

    /**
     * Builds the model from ready objects. The order must match the OneKeyViewModel constructor:
     * IUpwardProvider, TrafficRepository2, ResourceCache.
     */
    public static OneKeyViewModel newInstance(IUpwardProvider upwardProvider, TrafficRepository2 trafficRepository, ResourceCache resourceCache) {
        return new OneKeyViewModel(upwardProvider, trafficRepository, resourceCache);
    }

    @Override
    public OneKeyViewModel get() {
        // Sources are read in field order on every call, and a fresh OneKeyViewModel is returned
        // each time.
        return newInstance(upwardProviderSource.get(), passportRepositoryProvider.get(), executorProvider.get());
    }
}
