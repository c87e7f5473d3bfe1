/*
 * Supplies the uppercase red brand string from BasicParams.getBrandRedUppercase via
 * ProxyModule.getRedBrandUppercase, using a BasicParams that get() resolves from
 * basicParamsProvider each time.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RedBrandUppercaseFactory implements Provider {
  private final ProxyModule module;

  private final Provider<BasicParams> basicParamsProvider;

  public RedBrandUppercaseFactory(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    this.module = module;
    this.basicParamsProvider = basicParamsProvider;
  }

  public static RedBrandUppercaseFactory create(ProxyModule module,
      Provider<BasicParams> basicParamsProvider) {
    return new RedBrandUppercaseFactory(module, basicParamsProvider);
  }

  /**
   * A null brand string is rejected with a NullPointerException carrying the given message.
   */
  public static String provideRedBrandUppercase(ProxyModule instance,
      BasicParams basicParams) {
    return Preconditions.checkNotNull(instance.getRedBrandUppercase(basicParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideRedBrandUppercase(module, basicParamsProvider.get());
  }
}
