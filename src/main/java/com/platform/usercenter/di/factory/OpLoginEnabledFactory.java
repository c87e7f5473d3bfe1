package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import h.a.a_2;

/**
 * Supplies BasicParams.getShowOpLogin as a Boolean. The params are read through their provider on
 * each get().
 */
public final class OpLoginEnabledFactory implements a_2 {
  private final ProxyModule module;

  private final a_2<BasicParams> basicParamsProvider;

  public OpLoginEnabledFactory(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static OpLoginEnabledFactory create(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
    return new OpLoginEnabledFactory(module, basicParamsProvider);
  }

  public static boolean provideOpLoginEnabled(ProxyModule instance, BasicParams params) {
    return instance.getShowOpLogin(params);
  }

  @Override
  public Boolean get() {
    return provideOpLoginEnabled(module, basicParamsProvider.get());
  }
}
