/*
 * Dependency-injection provider for UserNameRepository. It holds four providers, and each get
 * takes one instance from every provider and builds a new repository through newInstance.
 * profileDaoSource supplies the AccountRepository and profileStoreSource the
 * UserProfileRepository. They are passed in that order because the constructor takes
 * AccountRepository before UserProfileRepository. create and newInstance let code build the
 * factory or a repository without going through get.
 */
package com.platform.usercenter.repository2;

import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.ac.storage.repository2.UserProfileRepository;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository3.SettingRepository;

import javax.inject.Provider;

public final class UserNameRepositoryFactory implements Provider<UserNameRepository> {
  private final Provider<IAccountProvider> accountProviderSource;

  private final Provider<AccountRepository> profileDaoSource;

  private final Provider<UserProfileRepository> profileStoreSource;

  private final Provider<SettingRepository> remoteApiSource;

  public UserNameRepositoryFactory(Provider<IAccountProvider> accountProviderSource,
      Provider<AccountRepository> profileDaoSource,
      Provider<UserProfileRepository> profileStoreSource,
      Provider<SettingRepository> remoteApiSource) {
    this.accountProviderSource = accountProviderSource;
    this.profileDaoSource = profileDaoSource;
    this.profileStoreSource = profileStoreSource;
    this.remoteApiSource = remoteApiSource;
  }

  @Override
  public UserNameRepository get() {
    // All four providers are queried on every get, including the AccountRepository one, so each
    // repository is built from whatever instances the providers return at that moment.
    return newInstance(accountProviderSource.get(), profileDaoSource.get(), profileStoreSource.get(), remoteApiSource.get());
  }

  public static UserNameRepositoryFactory create(
      Provider<IAccountProvider> accountProviderSource,
      Provider<AccountRepository> profileDaoSource,
      Provider<UserProfileRepository> profileStoreSource,
      Provider<SettingRepository> remoteApiSource) {
    return new UserNameRepositoryFactory(accountProviderSource, profileDaoSource, profileStoreSource, remoteApiSource);
  }

  /**
   * Arguments go to the package-private constructor unchanged and in the same order; swapping
   * profileDao and profileStore would not compile, since their types differ.
   */
  public static UserNameRepository newInstance(IAccountProvider accountProvider,
      AccountRepository profileDao, UserProfileRepository profileStore,
      SettingRepository remoteApi) {
    return new UserNameRepository(accountProvider, profileDao, profileStore, remoteApi);
  }
}
