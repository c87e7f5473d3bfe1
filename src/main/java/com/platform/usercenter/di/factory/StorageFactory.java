/*
 * Supplies the StorageManager from ProxyModule.getStorage, which builds it from the shared
 * AppContextHolder.appContext rather than an injected Context. A null result raises
 * NullPointerException, and each get() asks again.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.ac.storage.StorageManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Provider {
  private final ProxyModule module;

  public StorageFactory(ProxyModule module) {
    this.module = module;
  }

  public static StorageFactory create(ProxyModule module) {
    return new StorageFactory(module);
  }

  public static StorageManager provideStorage(ProxyModule instance) {
    return Preconditions.checkNotNull(instance.getStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StorageManager get() {
    return provideStorage(module);
  }
}
