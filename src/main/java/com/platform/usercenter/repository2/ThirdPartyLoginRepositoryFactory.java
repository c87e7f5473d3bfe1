/*
 * Dependency-injection provider for ThirdPartyLoginRepository. It holds providers for the session
 * manager and the remote third-account repository. On each get it takes the current instance from
 * both and builds a new repository through newInstance. create and newInstance are static entry
 * points for code that builds the factory or a repository directly.
 */
package com.platform.usercenter.repository2;

import com.platform.usercenter.repository3.ThirdAccountRepository;

import javax.inject.Provider;

public final class ThirdPartyLoginRepositoryFactory implements Provider<ThirdPartyLoginRepository> {
  private final Provider<SessionManager> dataSourceSource;

  private final Provider<ThirdAccountRepository> remoteApiSource;

  public ThirdPartyLoginRepositoryFactory(Provider<SessionManager> dataSourceSource,
      Provider<ThirdAccountRepository> remoteApiSource) {
    this.dataSourceSource = dataSourceSource;
    this.remoteApiSource = remoteApiSource;
  }

  @Override
  public ThirdPartyLoginRepository get() {
    return newInstance(dataSourceSource.get(), remoteApiSource.get());
  }

  public static ThirdPartyLoginRepositoryFactory create(
      Provider<SessionManager> dataSourceSource,
      Provider<ThirdAccountRepository> remoteApiSource) {
    return new ThirdPartyLoginRepositoryFactory(dataSourceSource, remoteApiSource);
  }

  public static ThirdPartyLoginRepository newInstance(SessionManager dataSource,
      ThirdAccountRepository remoteApi) {
    return new ThirdPartyLoginRepository(dataSource, remoteApi);
  }
}
