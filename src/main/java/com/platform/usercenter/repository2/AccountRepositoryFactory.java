package com.platform.usercenter.repository2;

import com.platform.usercenter.repository2.repository3.AccountRemoteRepository;

import h.a.a_2;

/**
 * @see com.platform.usercenter.repository2.AccountRepositoryImpl
 */
public final class AccountRepositoryFactory implements a_2{
    /**
     * AccountRepositoryImpl has a package-private constructor. This public factory in the same
     * package lets other packages build one.
     */
    private final a_2<AccountRemoteRepository> accountApiProvider;

    private final a_2<com.platform.usercenter.ac.storage.repository.AccountRepository> accountDaoProvider;

    public AccountRepositoryFactory(a_2<AccountRemoteRepository> accountApiProvider, a_2<com.platform.usercenter.ac.storage.repository.AccountRepository>  accountDaoProvider) {
        this.accountApiProvider = accountApiProvider;
        this.accountDaoProvider = accountDaoProvider;
    }

    public static AccountRepositoryFactory create(a_2<AccountRemoteRepository> accountApiProvider, a_2<com.platform.usercenter.ac.storage.repository.AccountRepository> accountDaoProvider) {
        return new AccountRepositoryFactory(accountApiProvider, accountDaoProvider);
    }

    /**
     * Each AccountRepositoryImpl made here looks up IAccountProvider in its own constructor.
     */
    public static AccountRepositoryImpl newInstance(AccountRemoteRepository accountApi, com.platform.usercenter.ac.storage.repository.AccountRepository accountDao) {
        return new AccountRepositoryImpl(accountApi, accountDao);
    }

    @Override
    public AccountRepositoryImpl get() {
        // The remote source is read before the DAO source, and every call creates a new
        // repository.
        return newInstance(accountApiProvider.get(),accountDaoProvider.get());
    }
}
