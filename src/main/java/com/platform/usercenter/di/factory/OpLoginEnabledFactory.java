/*
 * Supplies the getShowOpLogin flag of BasicParams through ProxyModule, using a BasicParams that
 * get() pulls from basicParamsProvider on every call.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import javax.inject.Provider;

public final class OpLoginEnabledFactory implements Provider {
  private final ProxyModule module;

  private final Provider<BasicParams> basicParamsProvider;

  public OpLoginEnabledFactory(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static OpLoginEnabledFactory create(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    return new OpLoginEnabledFactory(module, basicParamsProvider);
  }

  /**
   * Returns a primitive, so there is no null check; get() boxes it to Boolean.
   */
  public static boolean provideOpLoginEnabled(ProxyModule instance, BasicParams params) {
    return instance.getShowOpLogin(params);
  }

  @Override
  public Boolean get() {
    return provideOpLoginEnabled(module, basicParamsProvider.get());
  }
}
