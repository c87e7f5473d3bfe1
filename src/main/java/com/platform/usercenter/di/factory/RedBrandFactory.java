/*
 * Supplies the isRed flag of BasicParams through ProxyModule.isRed. On every call, get() pulls a
 * BasicParams from basicParamsProvider and boxes the primitive result to Boolean, with no null
 * check needed.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import javax.inject.Provider;

public final class RedBrandFactory implements Provider {
  private final ProxyModule module;

  private final Provider<BasicParams> basicParamsProvider;

  public RedBrandFactory(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static RedBrandFactory create(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    return new RedBrandFactory(module, basicParamsProvider);
  }

  public static boolean provideRed(ProxyModule instance, BasicParams params) {
    return instance.isRed(params);
  }

  @Override
  public Boolean get() {
    return provideRed(module, basicParamsProvider.get());
  }
}
