package com.platform.usercenter.repository2;

import com.platform.usercenter.ac.storage.datasource.UserProfileDataSource;
import com.platform.usercenter.ac.storage.repository.LocalAccountRepository;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository3.UserRepository;

import h.a.a_2;

/**
 * Builds AccountRepository from four suppliers, one per constructor argument, in the order the
 * constructor expects.
 */
public final class AccountRepositoryProvider implements a_2 {

    private final a_2<IAccountProvider> accountProvider;
    private final a_2<LocalAccountRepository> accountRepository;
    private final a_2<UserProfileDataSource> profileRepository;
    private final a_2<UserRepository> userRepository;

    public AccountRepositoryProvider(a_2<IAccountProvider> accountProvider, a_2<LocalAccountRepository> accountRepository, a_2<UserProfileDataSource> profileRepository, a_2<UserRepository> userRepository) {
        this.accountProvider = accountProvider;
        this.accountRepository = accountRepository;
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
    }

    public static AccountRepositoryProvider create(a_2<IAccountProvider> accountProvider, a_2<LocalAccountRepository> accountRepository, a_2<UserProfileDataSource> profileRepository, a_2<UserRepository> userRepository) {
        return new AccountRepositoryProvider(accountProvider, accountRepository, profileRepository, userRepository);
    }

    /**
     * Argument order must match the AccountRepository constructor: account provider, local account
     * repository, profile data source, user repository.
     */
    public static AccountRepository newInstance(IAccountProvider iAccountProvider, LocalAccountRepository accountRepository, UserProfileDataSource userProfileRepository, UserRepository userRepository) {
        return new AccountRepository(iAccountProvider, accountRepository, userProfileRepository, userRepository);
    }

    /**
     * Each call fetches all four dependencies again and returns a new AccountRepository. No
     * instance is cached.
     */
    @Override
    public AccountRepository get() {
        return newInstance(accountProvider.get(), accountRepository.get(), profileRepository.get(), userRepository.get());
    }
}
