/*
 * Builds RegisterViewModel instances from three injected providers. create wraps the providers in
 * a factory. Each get call pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor directly. Unlike the other factories in this package, the
 * static newInstance here builds the view model, not the factory.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.repository2.RegisterRemoteRepository;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Provider<RegisterViewModel> {

    private final Provider<RegisterRemoteRepository> registerRepositoryProvider;
    private final Provider<IUpwardProvider> upwardProviderProvider;
    private final Provider<ResourceCache> resourceLoaderProvider;

    /**
     * Only stores the providers; none of them is read until get is called.
     */
    public RegisterViewModel_Factory(Provider<RegisterRemoteRepository> registerRepositoryProvider, Provider<IUpwardProvider> upwardProviderProvider,
            Provider<ResourceCache> resourceLoaderProvider) {

        this.registerRepositoryProvider = registerRepositoryProvider;
        this.upwardProviderProvider = upwardProviderProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
    }

    public static RegisterViewModel_Factory create(Provider<RegisterRemoteRepository> registerRepositoryProvider,
            Provider<IUpwardProvider> upwardProviderProvider,
            Provider<ResourceCache> resourceLoaderProvider) {

        return new RegisterViewModel_Factory(registerRepositoryProvider, upwardProviderProvider, resourceLoaderProvider);
    }

    public static RegisterViewModel newInstance(RegisterRemoteRepository registerRepository,
            IUpwardProvider upwardProvider, ResourceCache resourceLoader) {

        return new RegisterViewModel(registerRepository, upwardProvider, resourceLoader);
    }

    /**
     * Every call constructs a new RegisterViewModel, reading the providers in constructor-argument
     * order: repository, upward provider, resource cache.
     */
    @Override
    public RegisterViewModel get() {
        return newInstance(registerRepositoryProvider.get(), upwardProviderProvider.get(), resourceLoaderProvider.get());
    }
}
