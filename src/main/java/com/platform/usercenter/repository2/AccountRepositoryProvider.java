/*
 * Supplies AccountRepository instances for dependency injection by holding one javax.inject
 * Provider per constructor argument and resolving them only when an instance is requested. create
 * wraps the four providers, and newInstance builds directly from values that are already resolved.
 * get chains the two by fetching each dependency and passing it to newInstance.
 */
package com.platform.usercenter.repository2;

import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository3.UserRepository;

import javax.inject.Provider;

public final class AccountRepositoryProvider implements Provider<AccountRepository> {

    /**
     * These are resolved on every get call rather than at construction, so whatever scoping the
     * injected providers apply decides whether dependencies are shared.
     */
    private final Provider<IAccountProvider> accountProvider;
    private final Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> accountRepository;
    private final Provider<com.platform.usercenter.ac.storage.repository2.UserProfileRepository> profileRepository;
    private final Provider<UserRepository> userRepository;

    public AccountRepositoryProvider(Provider<IAccountProvider> accountProvider, Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> accountRepository, Provider<com.platform.usercenter.ac.storage.repository2.UserProfileRepository> profileRepository, Provider<UserRepository> userRepository) {
        this.accountProvider = accountProvider;
        this.accountRepository = accountRepository;
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
    }

    public static AccountRepositoryProvider create(Provider<IAccountProvider> accountProvider, Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> accountRepository, Provider<com.platform.usercenter.ac.storage.repository2.UserProfileRepository> profileRepository, Provider<UserRepository> userRepository) {
        return new AccountRepositoryProvider(accountProvider, accountRepository, profileRepository, userRepository);
    }

    /**
     * Public static entry that lets callers outside this package reach the package-private
     * AccountRepository constructor.
     */
    public static AccountRepository newInstance(IAccountProvider iAccountProvider, com.platform.usercenter.ac.storage.repository.AccountRepository accountRepository, com.platform.usercenter.ac.storage.repository2.UserProfileRepository userProfileRepository, UserRepository userRepository) {
        return new AccountRepository(iAccountProvider, accountRepository, userProfileRepository, userRepository);
    }

    @Override
    public AccountRepository get() {
        // Builds a new AccountRepository on each call; no instance is cached here.
        return newInstance(accountProvider.get(), accountRepository.get(), profileRepository.get(), userRepository.get());
    }
}
