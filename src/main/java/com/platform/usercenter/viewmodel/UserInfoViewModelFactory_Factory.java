/*
 * Builds UserInfoViewModelFactory from a provider of the class-to-provider map. Each get reads the
 * map provider once and wraps the result in a new factory.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class UserInfoViewModelFactory_Factory implements Provider {

	private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

	public UserInfoViewModelFactory_Factory(
			Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
		this.creatorsProvider = creatorsProvider;
	}

	public static UserInfoViewModelFactory_Factory newInstance(
			Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
		return new UserInfoViewModelFactory_Factory(creatorsProvider);
	}

	/**
	 * Calls the package-private constructor, which stores the map as given rather than copying it.
	 */
	public static UserInfoViewModelFactory provideInstance(
			Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
		return new UserInfoViewModelFactory(creators);
	}

	@Override
	public UserInfoViewModelFactory get() {
		return provideInstance(creatorsProvider.get());
	}
}
