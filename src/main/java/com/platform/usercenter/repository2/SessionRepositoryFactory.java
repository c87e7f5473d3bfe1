package com.platform.usercenter.repository2;

import h.a.a_2;

public final class SessionRepositoryFactory implements a_2 {
  private final a_2<SessionManager> sessionProvider;

  public SessionRepositoryFactory(a_2<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionRepositoryFactory create(a_2<SessionManager> sessionProvider) {
    return new SessionRepositoryFactory(sessionProvider);
  }

  public static AccountListRepository newInstance(SessionManager sessionManager) {
    return new AccountListRepository(sessionManager);
  }

  @Override
  public AccountListRepository get() {
    // Resolves the session provider on every call and returns a new AccountListRepository each
    // time. No instance is kept here.
    return newInstance(sessionProvider.get());
  }
}
