/*
 * Builds AccountRepositoryImpl instances for dependency injection. It holds two providers: one for
 * the network-side account repository and one for the storage-side account repository. Each get()
 * call reads both providers and hands the values to newInstance, which calls the package-private
 * constructor. The static create and newInstance methods let code outside this package build the
 * factory or a repository directly.
 */
package com.platform.usercenter.repository2;


import javax.inject.Provider;

/**
 * @see com.platform.usercenter.repository2.AccountRepositoryImpl
 */
public final class AccountRepositoryFactory implements Provider<AccountRepositoryImpl>{
    private final Provider<com.platform.usercenter.repository3.AccountRepository> accountApiProvider;

    private final Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> accountDaoProvider;

    public AccountRepositoryFactory(Provider<com.platform.usercenter.repository3.AccountRepository> accountApiProvider, Provider<com.platform.usercenter.ac.storage.repository.AccountRepository>  accountDaoProvider) {
        this.accountApiProvider = accountApiProvider;
        this.accountDaoProvider = accountDaoProvider;
    }

    public static AccountRepositoryFactory create(Provider<com.platform.usercenter.repository3.AccountRepository> accountApiProvider, Provider<com.platform.usercenter.ac.storage.repository.AccountRepository> accountDaoProvider) {
        return new AccountRepositoryFactory(accountApiProvider, accountDaoProvider);
    }

    public static AccountRepositoryImpl newInstance(com.platform.usercenter.repository3.AccountRepository accountApi, com.platform.usercenter.ac.storage.repository.AccountRepository accountDao) {
        return new AccountRepositoryImpl(accountApi, accountDao);
    }

    /**
     * Both providers are asked again on every call, so whether the API and DAO instances are
     * shared depends on how those providers are scoped.
     */
    @Override
    public AccountRepositoryImpl get() {
        return newInstance(accountApiProvider.get(),accountDaoProvider.get());
    }
}
