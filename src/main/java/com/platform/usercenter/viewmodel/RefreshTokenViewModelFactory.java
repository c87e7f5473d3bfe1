package com.platform.usercenter.viewmodel;

import com.platform.usercenter.repository2.UserRepository;

import h.a.a_2;

/**
 * @see com.platform.usercenter.viewmodel.RefreshTokenViewModel
 */
public final class RefreshTokenViewModelFactory implements a_2{
    /**
     * The single dependency of RefreshTokenViewModel. It is typed as UserRepository and read only
     * inside get().
     */
    private final a_2<UserRepository> refreshTokenRepositoryProvider;

    public RefreshTokenViewModelFactory(a_2<UserRepository> refreshTokenRepositoryProvider) {
        this.refreshTokenRepositoryProvider = refreshTokenRepositoryProvider;
    }

    public static RefreshTokenViewModelFactory create(a_2<UserRepository> refreshTokenRepositoryProvider) {
        return new RefreshTokenViewModelFactory(refreshTokenRepositoryProvider);
    }

    /**
     * Builds the model directly from any UserRepository.
     */
    public static RefreshTokenViewModel newInstance(UserRepository userRepository) {
        return new RefreshTokenViewModel(userRepository);
    }

    @Override
    public RefreshTokenViewModel get() {
        // Returns a new RefreshTokenViewModel per call.
        return newInstance(refreshTokenRepositoryProvider.get());
    }
}
