/*
 * Creates a new VerifyRepositoryImpl around the VerifyRemoteDataSource taken from its provider, so
 * every get yields a distinct instance.
 */
package com.platform.usercenter.verify.presenter;

import com.platform.usercenter.verify.remote.VerifyRemoteDataSource;

import javax.inject.Provider;

public final class VerifyPresenterFactory implements Provider<VerifyRepositoryImpl> {
    private final Provider<VerifyRemoteDataSource> remoteProvider;

    public VerifyPresenterFactory(Provider<VerifyRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static VerifyPresenterFactory create(Provider<VerifyRemoteDataSource> remoteProvider) {
        return new VerifyPresenterFactory(remoteProvider);
    }

    /**
     * Unlike the module-backed factories, this one calls the constructor directly and needs no
     * null check, since new never returns null.
     */
    public static VerifyRepositoryImpl providePresenter(VerifyRemoteDataSource remote) {
        return new VerifyRepositoryImpl(remote);
    }

    @Override
    public VerifyRepositoryImpl get() {
        return providePresenter(remoteProvider.get());
    }
}
