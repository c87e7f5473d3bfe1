/*
 * Provides IDiffProvider by delegating each get() to DiffProviderModule, which looks it up from
 * the component registry; unlike the Retrofit-based factories, it needs no other dependency.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ac.diff.api.IDiffProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiffProviderFactory implements Provider<IDiffProvider> {
  private final DiffProviderModule module;

  public DiffProviderFactory(DiffProviderModule module) {
    this.module = module;
  }

  @Override
  public IDiffProvider get() {
    return provideDiffProvider(module);
  }

  public static DiffProviderFactory create(DiffProviderModule module) {
    return new DiffProviderFactory(module);
  }

  public static IDiffProvider provideDiffProvider(DiffProviderModule instance) {
    // A null lookup result is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDiffProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
