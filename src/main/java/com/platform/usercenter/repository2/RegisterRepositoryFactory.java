/*
 * Supplies RegisterRepositoryImpl instances for injection, each built from a
 * CheckRegisterRepository fetched from the held provider at the moment get is called.
 */
package com.platform.usercenter.repository2;

import javax.inject.Provider;

import com.platform.usercenter.repository3.CheckRegisterRepository;

public final class RegisterRepositoryFactory implements Provider<RegisterRepositoryImpl> {
  private final Provider<CheckRegisterRepository> registerDataSourceProvider;

  public RegisterRepositoryFactory(
      Provider<CheckRegisterRepository> registerDataSourceProvider) {
    this.registerDataSourceProvider = registerDataSourceProvider;
  }

  public static RegisterRepositoryFactory create(
      Provider<CheckRegisterRepository> registerDataSourceProvider) {
    return new RegisterRepositoryFactory(registerDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependency.
   */
  public static RegisterRepositoryImpl newInstance(
      CheckRegisterRepository registerDataSource) {
    return new RegisterRepositoryImpl(registerDataSource);
  }

  @Override
  public RegisterRepositoryImpl get() {
    // No caching: every get resolves the provider again and constructs a new instance.
    return newInstance(registerDataSourceProvider.get());
  }
}
