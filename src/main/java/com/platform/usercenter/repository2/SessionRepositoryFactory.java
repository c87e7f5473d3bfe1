/*
 * Builds AccountListRepository instances for a javax.inject Provider graph from a single
 * SessionManager provider. get resolves that provider on each call, keeps no built instance, and
 * passes the manager to newInstance.
 */
package com.platform.usercenter.repository2;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Provider<AccountListRepository> {
  private final Provider<SessionManager> sessionProvider;

  public SessionRepositoryFactory(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionRepositoryFactory create(Provider<SessionManager> sessionProvider) {
    return new SessionRepositoryFactory(sessionProvider);
  }

  public static AccountListRepository newInstance(SessionManager sessionManager) {
    return new AccountListRepository(sessionManager);
  }

  @Override
  public AccountListRepository get() {
    return newInstance(sessionProvider.get());
  }
}
