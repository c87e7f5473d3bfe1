package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import h.a.a_2;

/**
 * Supplies BasicParams.getWestEurope as a Boolean. The params come from their provider on every
 * get().
 */
public final class WestEuropeFactory implements a_2 {
  private final ProxyModule module;

  private final a_2<BasicParams> basicParamsProvider;

  public WestEuropeFactory(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static WestEuropeFactory create(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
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
