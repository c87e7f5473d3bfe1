package com.platform.usercenter.di.factory;

import com.platform.usercenter.data.BasicParams;

public final class BasicParamsBooleanFactory implements h.a.a_2<Boolean> {
  private final ProxyModule component;

  private final h.a.a_2<BasicParams> paramsProvider;

  public BasicParamsBooleanFactory(ProxyModule component,
      h.a.a_2<BasicParams> paramsProvider) {
    this.component = component;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Boolean get() {
    return provideBoolean(component, paramsProvider.get());
  }

  public static BasicParamsBooleanFactory create(ProxyModule component,
      h.a.a_2<BasicParams> paramsProvider) {
    return new BasicParamsBooleanFactory(component, paramsProvider);
  }

  /**
   * Returns a primitive, so unlike the String factories no null message applies. get() boxes the
   * value into a Boolean.
   */
  public static boolean provideBoolean(ProxyModule instance, BasicParams params) {
    return instance.isExperimental(params);
  }
}
