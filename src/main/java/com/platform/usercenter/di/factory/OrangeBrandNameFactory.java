package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.Preconditions;
import h.a.a_2;

/**
 * Provides BasicParams.getBrandOrange as a String.
 */
public final class OrangeBrandNameFactory implements a_2 {
  private final ProxyModule module;

  private final a_2<BasicParams> basicParamsProvider;

  public OrangeBrandNameFactory(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static OrangeBrandNameFactory create(ProxyModule module,
      a_2<BasicParams> basicParamsProvider) {
    return new OrangeBrandNameFactory(module, basicParamsProvider);
  }

  public static String provideOrangeBrandName(ProxyModule instance,
      BasicParams basicParams) {
    // A null brand name throws NullPointerException with this message. Injection fails rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.getOrangeBrand(basicParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideOrangeBrandName(module, basicParamsProvider.get());
  }
}
