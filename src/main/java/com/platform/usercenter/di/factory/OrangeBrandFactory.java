/*
 * Supplies the isOrange flag of BasicParams through ProxyModule.isOrange. On each call, get()
 * resolves a BasicParams from basicParamsProvider and boxes the result to Boolean, so no value is
 * cached here.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import javax.inject.Provider;

public final class OrangeBrandFactory implements Provider {
  private final ProxyModule module;

  private final Provider<BasicParams> basicParamsProvider;

  public OrangeBrandFactory(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static OrangeBrandFactory create(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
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
