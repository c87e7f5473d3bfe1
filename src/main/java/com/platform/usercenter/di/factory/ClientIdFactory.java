/*
 * Supplies the client id string that DeviceModule received in its constructor; a null id makes
 * provideClientId throw NullPointerException instead of returning.
 */
package com.platform.usercenter.di.factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientIdFactory implements Provider {
  private final DeviceModule module;

  public ClientIdFactory(DeviceModule module) {
    this.module = module;
  }

  public static ClientIdFactory create(DeviceModule module) {
    return new ClientIdFactory(module);
  }

  public static String provideClientId(DeviceModule instance) {
    return Preconditions.checkNotNull(instance.getClientId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideClientId(module);
  }
}
