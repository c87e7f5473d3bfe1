/*
 * Builds SettingGuildViewModel from four injected providers. newInstance, or the constructor, only
 * wraps the providers. Each get reads every provider once and passes the values to
 * provideInstance, which calls the package-private view model constructor, so each get returns a
 * new view model. provideInstance can also be called directly when the dependencies are already at
 * hand.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository2.ServiceParseApi;
import com.platform.usercenter.repository2.UserProfileRepository;

import javax.inject.Provider;

public final class SettingGuildViewModel_Factory implements Provider {

	private final Provider<IAccountProvider> accountProviderProvider;
	private final Provider<UserProfileRepository> userInfoRepositoryProvider;
	private final Provider<ServiceParseApi> securityRepositoryProvider;
	private final Provider<ResourceCache> resourceLoaderProvider;

	/**
	 * Stores the providers only; none of them is read until get is called.
	 */
	public SettingGuildViewModel_Factory(Provider<IAccountProvider> accountProviderProvider,
			Provider<UserProfileRepository> userInfoRepositoryProvider,
			Provider<ServiceParseApi> securityRepositoryProvider,
			Provider<ResourceCache> resourceLoaderProvider) {

		this.accountProviderProvider = accountProviderProvider;
		this.userInfoRepositoryProvider = userInfoRepositoryProvider;
		this.securityRepositoryProvider = securityRepositoryProvider;
		this.resourceLoaderProvider = resourceLoaderProvider;
	}

	public static SettingGuildViewModel_Factory newInstance(Provider<IAccountProvider> accountProviderProvider,
			Provider<UserProfileRepository> userInfoRepositoryProvider,
			Provider<ServiceParseApi> securityRepositoryProvider,
			Provider<ResourceCache> resourceLoaderProvider) {

		return new SettingGuildViewModel_Factory(accountProviderProvider, userInfoRepositoryProvider,
				securityRepositoryProvider, resourceLoaderProvider);
	}

	/**
	 * Argument order must match the view model constructor: account provider first, then profile
	 * repository, service parse API, and resource cache last.
	 */
	public static SettingGuildViewModel provideInstance(IAccountProvider provider,
			UserProfileRepository userInfoRepository, ServiceParseApi securityRepository,
			ResourceCache resourceLoader) {

		return new SettingGuildViewModel(provider, userInfoRepository, securityRepository, resourceLoader);
	}

	/**
	 * No value is checked here; whatever each provider returns, null included, reaches the
	 * constructor.
	 */
	@Override
	public SettingGuildViewModel get() {
		return provideInstance(accountProviderProvider.get(), userInfoRepositoryProvider.get(),
				securityRepositoryProvider.get(), resourceLoaderProvider.get());
	}
}
