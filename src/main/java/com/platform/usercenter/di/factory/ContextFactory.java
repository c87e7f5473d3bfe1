/*
 * Supplies the application Context that DeviceModule captured at construction; the same object
 * comes back on every call, and a null one is rejected with a NullPointerException.
 */
package com.platform.usercenter.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Provider {
  private final DeviceModule module;

  public ContextFactory(DeviceModule module) {
    this.module = module;
  }

  public static ContextFactory create(DeviceModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(DeviceModule instance) {
    return Preconditions.checkNotNull(instance.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
