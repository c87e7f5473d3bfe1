/*
 * Builds ThirdAccountViewModel from a repository provider and a resource cache provider, creating
 * a new view model on each get.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.repository2.ThirdPartyRepository;

import javax.inject.Provider;

public final class ThirdAccountViewModel_Factory implements Provider {

	private final Provider<ThirdPartyRepository> thirdRepositoryProvider;
	private final Provider<ResourceCache> resourceLoaderProvider;

	public ThirdAccountViewModel_Factory(Provider<ThirdPartyRepository> thirdRepositoryProvider,
			Provider<ResourceCache> resourceLoaderProvider) {
		this.thirdRepositoryProvider = thirdRepositoryProvider;
		this.resourceLoaderProvider = resourceLoaderProvider;
	}

	public static ThirdAccountViewModel_Factory newInstance(Provider<ThirdPartyRepository> thirdRepositoryProvider,
			Provider<ResourceCache> resourceLoaderProvider) {
		return new ThirdAccountViewModel_Factory(thirdRepositoryProvider, resourceLoaderProvider);
	}

	/**
	 * The form the account component calls, with a provider of any ThirdPartyRepository
	 * implementation.
	 */
	@SuppressWarnings("unchecked")
	public static ThirdAccountViewModel_Factory create(Provider<? extends ThirdPartyRepository> thirdRepositoryProvider,
			Provider<ResourceCache> resourceLoaderProvider) {
		// The unchecked cast adds no runtime check. The factory only reads from the provider, so
		// each value returned is still a ThirdPartyRepository, whichever implementation supplies
		// it.
		return newInstance((Provider<ThirdPartyRepository>) thirdRepositoryProvider, resourceLoaderProvider);
	}

	/**
	 * Calls the package-private constructor, which code outside this package cannot reach.
	 */
	public static ThirdAccountViewModel provideInstance(ThirdPartyRepository provider, ResourceCache resourceLoader) {
		return new ThirdAccountViewModel(provider, resourceLoader);
	}

	/**
	 * Both providers are read on every call, repository first, then the cache.
	 */
	@Override
	public ThirdAccountViewModel get() {
		return provideInstance(thirdRepositoryProvider.get(), resourceLoaderProvider.get());
	}
}
