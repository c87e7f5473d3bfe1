/*
 * Builds LoginRepositoryImpl instances for a javax.inject Provider graph. create stores a
 * SessionManager provider and a LoginRepository provider, and get takes one instance from each and
 * passes them to newInstance, which calls the package-private constructor.
 */
package com.platform.usercenter.repository2;

import javax.inject.Provider;

import com.platform.usercenter.repository3.LoginRepository;

public final class LoginRepositoryFactory implements Provider<LoginRepositoryImpl> {
  private final Provider<SessionManager> sessionProvider;
  private final Provider<LoginRepository> loginDataSourceProvider;

  public LoginRepositoryFactory(
      Provider<SessionManager> sessionProvider,
      Provider<LoginRepository> loginDataSourceProvider) {
    this.sessionProvider = sessionProvider;
    this.loginDataSourceProvider = loginDataSourceProvider;
  }

  public static LoginRepositoryFactory create(
      Provider<SessionManager> sessionProvider,
      Provider<LoginRepository> loginDataSourceProvider) {
    return new LoginRepositoryFactory(sessionProvider, loginDataSourceProvider);
  }

  /**
   * Lets code that already holds both dependencies build the repository directly, without going
   * through providers.
   */
  public static LoginRepositoryImpl newInstance(
      SessionManager session, LoginRepository loginDataSource) {
    return new LoginRepositoryImpl(session, loginDataSource);
  }

  @Override
  public LoginRepositoryImpl get() {
    // Resolves both providers on every call and keeps no built repository, so whether instances
    // are shared depends on how those providers are scoped.
    return newInstance(sessionProvider.get(), loginDataSourceProvider.get());
  }
}
