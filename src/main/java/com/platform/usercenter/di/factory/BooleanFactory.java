/*
 * Supplies a Boolean from a ProxyModule flag method on each get(), with no parameters and no
 * caching.
 */
package com.platform.usercenter.di.factory;

import javax.inject.Provider;
public final class BooleanFactory implements Provider<Boolean> {
  private final ProxyModule component;

  public BooleanFactory(ProxyModule component) {
    this.component = component;
  }

  @Override
  public Boolean get() {
    return provideFlag(component);
  }

  public static BooleanFactory create(ProxyModule component) {
    return new BooleanFactory(component);
  }

  public static boolean provideFlag(ProxyModule instance) {
    return instance.hasHeytapProvider();
  }
}
