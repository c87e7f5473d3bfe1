package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import h.a.a_2;

/**
 * Supplies BasicParams.isRed as a Boolean. The params are fetched from their provider on every
 * get().
 */
public final class RedBrandFactory implements a_2 {
  private final ProxyModule module;

  private final a_2<BasicParams> basicParamsProvider;

  public RedBrandFactory(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static RedBrandFactory create(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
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
