package com.platform.usercenter.repository2;

import h.a.a_2;

import com.platform.usercenter.repository3.LoginRepository;

public final class LoginRepositoryFactory implements a_2 {
  private final a_2<SessionManager> sessionProvider;
  private final a_2<LoginRepository> loginDataSourceProvider;

  public LoginRepositoryFactory(
      a_2<SessionManager> sessionProvider,
      a_2<LoginRepository> loginDataSourceProvider) {
    this.sessionProvider = sessionProvider;
    this.loginDataSourceProvider = loginDataSourceProvider;
  }

  public static LoginRepositoryFactory create(
      a_2<SessionManager> sessionProvider,
      a_2<LoginRepository> loginDataSourceProvider) {
    return new LoginRepositoryFactory(sessionProvider, loginDataSourceProvider);
  }

  public static LoginRepositoryImpl newInstance(
      SessionManager session, LoginRepository loginDataSource) {
    return new LoginRepositoryImpl(session, loginDataSource);
  }

  @Override
  public LoginRepositoryImpl get() {
    // Both providers are resolved on every call, session first, and a new LoginRepositoryImpl is
    // built each time. Nothing is cached.
    return newInstance(sessionProvider.get(), loginDataSourceProvider.get());
  }
}
