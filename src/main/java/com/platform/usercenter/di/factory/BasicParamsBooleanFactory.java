/*
 * Supplies a Boolean from ProxyModule.isExperimental, evaluated with fresh BasicParams on every
 * get() and never cached.
 */
package com.platform.usercenter.di.factory;

import javax.inject.Provider;
import com.platform.usercenter.data.BasicParams;

public final class BasicParamsBooleanFactory implements Provider<Boolean> {
  private final ProxyModule component;

  private final Provider<BasicParams> paramsProvider;

  public BasicParamsBooleanFactory(ProxyModule component,
      Provider<BasicParams> paramsProvider) {
    this.component = component;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Boolean get() {
    return provideBoolean(component, paramsProvider.get());
  }

  public static BasicParamsBooleanFactory create(ProxyModule component,
      Provider<BasicParams> paramsProvider) {
    return new BasicParamsBooleanFactory(component, paramsProvider);
  }

  /**
   * The primitive result is autoboxed by get(), so no null check is needed here, unlike in the
   * String factories.
   */
  public static boolean provideBoolean(ProxyModule instance, BasicParams params) {
    return instance.isExperimental(params);
  }
}
