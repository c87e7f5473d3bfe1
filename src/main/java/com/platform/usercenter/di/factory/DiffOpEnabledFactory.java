/*
 * Supplies the diff-op flag from ProxyModule.isDiffOpEnabled, boxed to Boolean by get(). The flag
 * is false when the IDiffOpProvider lookup throws a ComponentException, and it is re-read on every
 * call.
 */
package com.platform.usercenter.di.factory;

import javax.inject.Provider;

public final class DiffOpEnabledFactory implements Provider {
  private final ProxyModule module;

  public DiffOpEnabledFactory(ProxyModule module) {
    this.module = module;
  }

  public static DiffOpEnabledFactory create(ProxyModule module) {
    return new DiffOpEnabledFactory(module);
  }

  public static boolean provideDiffOpEnabled(ProxyModule instance) {
    return instance.isDiffOpEnabled();
  }

  @Override
  public Boolean get() {
    return provideDiffOpEnabled(module);
  }
}
