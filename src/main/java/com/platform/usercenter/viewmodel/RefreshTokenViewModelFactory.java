/*
 * Supplies RefreshTokenViewModel instances. Each get() reads a UserRepository from the held
 * provider and passes it to newInstance, which builds a new RefreshTokenViewModel.
 * AccountRepositoryImpl in this program implements that repository interface.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.repository2.UserRepository;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.RefreshTokenViewModel
 */
public final class RefreshTokenViewModelFactory implements Provider<RefreshTokenViewModel>{
    private final Provider<UserRepository> refreshTokenRepositoryProvider;

    public RefreshTokenViewModelFactory(Provider<UserRepository> refreshTokenRepositoryProvider) {
        this.refreshTokenRepositoryProvider = refreshTokenRepositoryProvider;
    }

    public static RefreshTokenViewModelFactory create(Provider<UserRepository> refreshTokenRepositoryProvider) {
        return new RefreshTokenViewModelFactory(refreshTokenRepositoryProvider);
    }

    public static RefreshTokenViewModel newInstance(UserRepository userRepository) {
        return new RefreshTokenViewModel(userRepository);
    }

    /**
     * A new view model is created on every call.
     */
    @Override
    public RefreshTokenViewModel get() {
        return newInstance(refreshTokenRepositoryProvider.get());
    }
}
