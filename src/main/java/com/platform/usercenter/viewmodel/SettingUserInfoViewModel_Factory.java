/*
 * Builds SettingUserInfoViewModel from providers of the two repositories and the resource cache.
 * Each get reads all three providers and returns a new view model through provideInstance, while
 * newInstance only creates the factory.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.repository2.ProfileRepository;
import com.platform.usercenter.repository2.UserProfileRepository;

import javax.inject.Provider;

public final class SettingUserInfoViewModel_Factory implements Provider {

	private final Provider<UserProfileRepository> userInfoRepositoryProvider;
	private final Provider<ProfileRepository> settingRepositoryProvider;
	private final Provider<ResourceCache> resourceLoaderProvider;

	public SettingUserInfoViewModel_Factory(Provider<UserProfileRepository> userInfoRepositoryProvider,
			Provider<ProfileRepository> settingRepositoryProvider,
			Provider<ResourceCache> resourceLoaderProvider) {
		this.userInfoRepositoryProvider = userInfoRepositoryProvider;
		this.settingRepositoryProvider = settingRepositoryProvider;
		this.resourceLoaderProvider = resourceLoaderProvider;
	}

	public static SettingUserInfoViewModel_Factory newInstance(
			Provider<UserProfileRepository> userInfoRepositoryProvider,
			Provider<ProfileRepository> settingRepositoryProvider,
			Provider<ResourceCache> resourceLoaderProvider) {
		return new SettingUserInfoViewModel_Factory(userInfoRepositoryProvider, settingRepositoryProvider,
				resourceLoaderProvider);
	}

	/**
	 * Usable without the factory when the dependencies are already at hand; argument order matches
	 * the view model constructor.
	 */
	public static SettingUserInfoViewModel provideInstance(UserProfileRepository userInfoRepository,
			ProfileRepository settingRepository, ResourceCache resourceLoader) {
		return new SettingUserInfoViewModel(userInfoRepository, settingRepository, resourceLoader);
	}

	/**
	 * The providers are read in constructor order on every call, so a provider that builds new
	 * objects yields fresh dependencies for each view model.
	 */
	@Override
	public SettingUserInfoViewModel get() {
		return provideInstance(userInfoRepositoryProvider.get(), settingRepositoryProvider.get(),
				resourceLoaderProvider.get());
	}
}
