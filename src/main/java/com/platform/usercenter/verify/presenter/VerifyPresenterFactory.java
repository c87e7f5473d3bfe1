package com.platform.usercenter.verify.presenter;

import com.platform.usercenter.verify.remote.VerifyRemoteDataSource;

import inject.provider.ViewModelCreator;

/**
 * Produces a new VerifyRepositoryImpl on every get(); no null check is needed because a
 * constructor call cannot return null.
 */
public final class VerifyPresenterFactory implements ViewModelCreator<VerifyRepositoryImpl> {
    private final ViewModelCreator<VerifyRemoteDataSource> remoteProvider;

    public VerifyPresenterFactory(ViewModelCreator<VerifyRemoteDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static VerifyPresenterFactory create(ViewModelCreator<VerifyRemoteDataSource> remoteProvider) {
        return new VerifyPresenterFactory(remoteProvider);
    }

    public static VerifyRepositoryImpl providePresenter(VerifyRemoteDataSource remote) {
        return new VerifyRepositoryImpl(remote);
    }

    @Override
    public VerifyRepositoryImpl get() {
        return providePresenter(remoteProvider.get());
    }
}
