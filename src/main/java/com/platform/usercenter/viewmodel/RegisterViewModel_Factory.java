package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.repository2.RegisterRepository2;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Provider {

    private final Provider<RegisterRepository2> registerRepositoryProvider;
    private final Provider<IUpwardProvider> upwardProviderProvider;
    private final Provider<ResourceCache> resourceLoaderProvider;

    public RegisterViewModel_Factory(Provider<RegisterRepository2> registerRepositoryProvider, Provider<IUpwardProvider> upwardProviderProvider,
            Provider<ResourceCache> resourceLoaderProvider) {

        this.registerRepositoryProvider = registerRepositoryProvider;
        this.upwardProviderProvider = upwardProviderProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
    }

    public static RegisterViewModel_Factory newInstance(Provider<RegisterRepository2> registerRepositoryProvider,
            Provider<IUpwardProvider> upwardProviderProvider,
            Provider<ResourceCache> resourceLoaderProvider) {

        return new RegisterViewModel_Factory(registerRepositoryProvider, upwardProviderProvider, resourceLoaderProvider);
    }

    public static RegisterViewModel provideInstance(RegisterRepository2 registerRepository,
            IUpwardProvider upwardProvider, ResourceCache resourceLoader) {

        return new RegisterViewModel(registerRepository, upwardProvider, resourceLoader);
    }

    @Override
    public RegisterViewModel get() {
        return provideInstance(registerRepositoryProvider.get(), upwardProviderProvider.get(), resourceLoaderProvider.get());
    }
}
