package com.platform.usercenter.di.factory;

import h.a.a_2;

/**
 * Supplies ProxyModule.isDiffOpEnabled, boxed to Boolean by get().
 */
public final class DiffOpEnabledFactory implements a_2 {
  private final ProxyModule module;

  public DiffOpEnabledFactory(ProxyModule module) {
    this.module = module;
  }

  public static DiffOpEnabledFactory create(ProxyModule module) {
    return new DiffOpEnabledFactory(module);
  }

  /**
   * Yields false when the lookup throws ComponentException.
   */
  public static boolean provideDiffOpEnabled(ProxyModule instance) {
    return instance.isDiffOpEnabled();
  }

  @Override
  public Boolean get() {
    return provideDiffOpEnabled(module);
  }
}
