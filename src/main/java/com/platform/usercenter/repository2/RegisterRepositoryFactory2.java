package com.platform.usercenter.repository2;

import h.a.a_2;

import com.platform.usercenter.repository3.CheckRegisterRepository;

public final class RegisterRepositoryFactory2 implements a_2 {
  private final a_2<CheckRegisterRepository> registerDataSourceProvider;

  public RegisterRepositoryFactory2(
      a_2<CheckRegisterRepository> registerDataSourceProvider) {
    this.registerDataSourceProvider = registerDataSourceProvider;
  }

  public static RegisterRepositoryFactory2 create(
      a_2<CheckRegisterRepository> registerDataSourceProvider) {
    return new RegisterRepositoryFactory2(registerDataSourceProvider);
  }

  /**
   * Builds the implementation straight from a data source that is already resolved.
   */
  public static RegisterRepositoryImpl newInstance(
      CheckRegisterRepository registerDataSource) {
    return new RegisterRepositoryImpl(registerDataSource);
  }

  @Override
  public RegisterRepositoryImpl get() {
    // Resolves the data source provider on every call and builds a new RegisterRepositoryImpl each
    // time.
    return newInstance(registerDataSourceProvider.get());
  }
}
