/*
 * Provides UserProfileRepository by calling ServiceModule.provideStorage on each get(), which
 * builds a new repository over the shared executors and DAO.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ac.storage.repository2.UserProfileRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Provider<UserProfileRepository> {
  private final ServiceModule module;

  public StorageFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public UserProfileRepository get() {
    return provideStorage(module);
  }

  public static StorageFactory create(ServiceModule module) {
    return new StorageFactory(module);
  }

  public static UserProfileRepository provideStorage(ServiceModule instance) {
    // A null repository from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
