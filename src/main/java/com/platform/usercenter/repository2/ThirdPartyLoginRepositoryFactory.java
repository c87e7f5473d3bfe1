package com.platform.usercenter.repository2;

import com.platform.usercenter.repository3.ThirdAccountRepository;

import h.a.a_2;

/**
 * Builds a ThirdPartyLoginRepository. Each get() creates a new instance from both sources.
 */
public final class ThirdPartyLoginRepositoryFactory implements a_2 {
  private final a_2<SessionManager> dataSourceSource;

  private final a_2<ThirdAccountRepository> remoteApiSource;

  public ThirdPartyLoginRepositoryFactory(a_2<SessionManager> dataSourceSource,
      a_2<ThirdAccountRepository> remoteApiSource) {
    this.dataSourceSource = dataSourceSource;
    this.remoteApiSource = remoteApiSource;
  }

  @Override
  public ThirdPartyLoginRepository get() {
    return newInstance(dataSourceSource.get(), remoteApiSource.get());
  }

  public static ThirdPartyLoginRepositoryFactory create(
      a_2<SessionManager> dataSourceSource,
      a_2<ThirdAccountRepository> remoteApiSource) {
    return new ThirdPartyLoginRepositoryFactory(dataSourceSource, remoteApiSource);
  }

  /**
   * Direct construction from ready instances; the repository constructor is public as well.
   */
  public static ThirdPartyLoginRepository newInstance(SessionManager dataSource,
      ThirdAccountRepository remoteApi) {
    return new ThirdPartyLoginRepository(dataSource, remoteApi);
  }
}
