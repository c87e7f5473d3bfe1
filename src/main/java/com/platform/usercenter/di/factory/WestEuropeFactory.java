/*
 * Supplies the getWestEurope flag of BasicParams through ProxyModule.getWestEurope, using a
 * BasicParams that get() resolves from basicParamsProvider on each call. The primitive result
 * needs no null check and is boxed to Boolean.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import javax.inject.Provider;

public final class WestEuropeFactory implements Provider {
  private final ProxyModule module;

  private final Provider<BasicParams> basicParamsProvider;

  public WestEuropeFactory(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static WestEuropeFactory create(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    return new WestEuropeFactory(module, basicParamsProvider);
  }

  public static boolean provideWestEurope(ProxyModule instance, BasicParams params) {
    return instance.getWestEurope(params);
  }

  @Override
  public Boolean get() {
    return provideWestEurope(module, basicParamsProvider.get());
  }
}
