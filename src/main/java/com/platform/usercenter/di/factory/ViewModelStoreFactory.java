/*
 * Supplies a ResourceCache by calling ViewModelModule.provideViewModelStore, so every get() yields
 * a separate new instance.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelStoreFactory implements Provider {
  private final ViewModelModule module;

  public ViewModelStoreFactory(ViewModelModule module) {
    this.module = module;
  }

  public static ViewModelStoreFactory create(ViewModelModule module) {
    return new ViewModelStoreFactory(module);
  }

  /**
   * The null check keeps the non-null contract even though the module's method constructs a fresh
   * object each time.
   */
  public static ResourceCache provideViewModelStore(ViewModelModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModelStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourceCache get() {
    return provideViewModelStore(module);
  }
}
