package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import h.a.a_2;

/**
 * Supplies BasicParams.isOrange as a Boolean. Each get() fetches the params from their provider
 * again, so nothing is cached here.
 */
public final class OrangeBrandFactory implements a_2 {
  private final ProxyModule module;

  private final a_2<BasicParams> basicParamsProvider;

  public OrangeBrandFactory(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static OrangeBrandFactory create(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
    return new OrangeBrandFactory(module, basicParamsProvider);
  }

  public static boolean provideOrange(ProxyModule instance, BasicParams params) {
    return instance.isOrange(params);
  }

  @Override
  public Boolean get() {
    return provideOrange(module, basicParamsProvider.get());
  }
}
