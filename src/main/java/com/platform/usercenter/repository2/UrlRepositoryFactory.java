/*
 * Dependency-injection provider for UrlRepository, whose constructor is package-private. Each get
 * takes the session manager and the remote UrlRepository from their providers and builds a new
 * instance. The remote type is written fully qualified because it shares its simple name with the
 * repository being built.
 */
package com.platform.usercenter.repository2;

import javax.inject.Provider;

public final class UrlRepositoryFactory implements Provider<UrlRepository> {
  private final Provider<SessionManager> dataSourceSource;

  private final Provider<com.platform.usercenter.repository3.UrlRepository> remoteApiSource;

  public UrlRepositoryFactory(Provider<SessionManager> dataSourceSource,
      Provider<com.platform.usercenter.repository3.UrlRepository> remoteApiSource) {
    this.dataSourceSource = dataSourceSource;
    this.remoteApiSource = remoteApiSource;
  }

  @Override
  public UrlRepository get() {
    return newInstance(dataSourceSource.get(), remoteApiSource.get());
  }

  public static UrlRepositoryFactory create(Provider<SessionManager> dataSourceSource,
      Provider<com.platform.usercenter.repository3.UrlRepository> remoteApiSource) {
    return new UrlRepositoryFactory(dataSourceSource, remoteApiSource);
  }

  public static UrlRepository newInstance(SessionManager dataSource,
      com.platform.usercenter.repository3.UrlRepository remoteApi) {
    return new UrlRepository(dataSource, remoteApi);
  }
}
