package com.platform.usercenter.di.factory;

import h.a.a_2;

/**
 * Supplies DeviceModule.isDiffAvailable, which reports false rather than throwing when the diff
 * provider cannot be reached.
 */
public final class DiffProviderAvailableFactory implements a_2 {
  private final DeviceModule module;

  public DiffProviderAvailableFactory(DeviceModule module) {
    this.module = module;
  }

  public static DiffProviderAvailableFactory create(DeviceModule module) {
    return new DiffProviderAvailableFactory(module);
  }

  public static boolean provideDiffAvailable(DeviceModule instance) {
    return instance.isDiffAvailable();
  }

  @Override
  public Boolean get() {
    return provideDiffAvailable(module);
  }
}
