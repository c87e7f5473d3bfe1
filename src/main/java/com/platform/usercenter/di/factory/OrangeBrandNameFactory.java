/*
 * Supplies the orange brand name from BasicParams.getBrandOrange, reached through
 * ProxyModule.getOrangeBrand with a BasicParams that get() pulls from basicParamsProvider on each
 * call.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrangeBrandNameFactory implements Provider {
  private final ProxyModule module;

  private final Provider<BasicParams> basicParamsProvider;

  public OrangeBrandNameFactory(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static OrangeBrandNameFactory create(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    return new OrangeBrandNameFactory(module, basicParamsProvider);
  }

  /**
   * Throws NullPointerException with the given message if the brand name is null, so callers never
   * receive null from here.
   */
  public static String provideOrangeBrandName(ProxyModule instance,
      BasicParams basicParams) {
    return Preconditions.checkNotNull(instance.getOrangeBrand(basicParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideOrangeBrandName(module, basicParamsProvider.get());
  }
}
