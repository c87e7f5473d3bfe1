/*
 * Supplies OneKeyViewModel instances from three providers: the upward component provider, the
 * traffic repository and the resource cache. Each get() reads all three and passes them to
 * newInstance, which calls the OneKeyViewModel constructor. The static create and newInstance
 * methods let callers build the factory or the view model without going through the constructor.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.repository2.TrafficRepository2;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.OneKeyViewModel
 */
public final class OneKeyViewModelFactory implements Provider<OneKeyViewModel>{

    private final Provider<IUpwardProvider> upwardProviderSource;
    private final Provider<TrafficRepository2> passportRepositoryProvider;
    private final Provider<ResourceCache> executorProvider;

    public OneKeyViewModelFactory(Provider<IUpwardProvider> upwardProviderSource, Provider<TrafficRepository2> passportRepositoryProvider, Provider<ResourceCache> executorProvider) {
        this.upwardProviderSource = upwardProviderSource;
        this.passportRepositoryProvider = passportRepositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static OneKeyViewModelFactory create(Provider<IUpwardProvider> upwardProviderSource, Provider<TrafficRepository2> passportRepositoryProvider, Provider<ResourceCache> executorProvider) {
        return new OneKeyViewModelFactory(upwardProviderSource, passportRepositoryProvider, executorProvider);
    }

    public static OneKeyViewModel newInstance(IUpwardProvider upwardProvider, TrafficRepository2 trafficRepository, ResourceCache resourceCache) {
        return new OneKeyViewModel(upwardProvider, trafficRepository, resourceCache);
    }

    @Override
    public OneKeyViewModel get() {
        // Order must match the constructor: upward provider, traffic repository, then cache.
        return newInstance(upwardProviderSource.get(), passportRepositoryProvider.get(), executorProvider.get());
    }
}
