/*
 * Builds SessionViewModel from a provider of AccountListSource, reading that provider once per get
 * call and constructing a new view model each time.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.repository2.AccountListSource;

import javax.inject.Provider;

public final class SessionViewModel_Factory implements Provider {

	private final Provider<AccountListSource> repositoryProvider;

	public SessionViewModel_Factory(Provider<AccountListSource> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static SessionViewModel_Factory newInstance(Provider<AccountListSource> repositoryProvider) {
		return new SessionViewModel_Factory(repositoryProvider);
	}

	/**
	 * The form the account component calls, with a provider of any AccountListSource
	 * implementation.
	 */
	@SuppressWarnings("unchecked")
	public static SessionViewModel_Factory create(Provider<? extends AccountListSource> repositoryProvider) {
		// The unchecked cast adds no runtime check. The factory only reads from the provider
		// through get, so each value it returns is still an AccountListSource, whichever
		// implementation supplies it.
		return newInstance((Provider<AccountListSource>) repositoryProvider);
	}

	public static SessionViewModel provideInstance(AccountListSource repository) {
		return new SessionViewModel(repository);
	}

	@Override
	public SessionViewModel get() {
		return provideInstance(repositoryProvider.get());
	}
}
