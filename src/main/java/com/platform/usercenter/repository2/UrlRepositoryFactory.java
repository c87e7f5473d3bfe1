package com.platform.usercenter.repository2;

import h.a.a_2;

/**
 * Builds a UrlRepository. Each get() makes a new one from the current values of both sources.
 */
public final class UrlRepositoryFactory implements a_2 {
  private final a_2<SessionManager> dataSourceSource;

  private final a_2<com.platform.usercenter.repository2.repository3.UrlRepository> remoteApiSource;

  public UrlRepositoryFactory(a_2<SessionManager> dataSourceSource,
      a_2<com.platform.usercenter.repository2.repository3.UrlRepository> remoteApiSource) {
    this.dataSourceSource = dataSourceSource;
    this.remoteApiSource = remoteApiSource;
  }

  @Override
  public UrlRepository get() {
    return newInstance(dataSourceSource.get(), remoteApiSource.get());
  }

  public static UrlRepositoryFactory create(a_2<SessionManager> dataSourceSource,
      a_2<com.platform.usercenter.repository2.repository3.UrlRepository> remoteApiSource) {
    return new UrlRepositoryFactory(dataSourceSource, remoteApiSource);
  }

  /**
   * Direct construction for callers that already hold the session manager and the remote API.
   */
  public static UrlRepository newInstance(SessionManager dataSource,
      com.platform.usercenter.repository2.repository3.UrlRepository remoteApi) {
    return new UrlRepository(dataSource, remoteApi);
  }
}
