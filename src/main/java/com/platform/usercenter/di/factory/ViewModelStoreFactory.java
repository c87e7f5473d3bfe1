package com.platform.usercenter.di.factory;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;

import dagger.internal.Preconditions;
import h.a.a_2;

/**
 * Each get() calls the module again, and the module builds a new ResourceCache every time.
 */
public final class ViewModelStoreFactory implements a_2 {
  private final ViewModelModule module;

  public ViewModelStoreFactory(ViewModelModule module) {
    this.module = module;
  }

  public static ViewModelStoreFactory create(ViewModelModule module) {
    return new ViewModelStoreFactory(module);
  }

  public static ResourceCache provideViewModelStore(ViewModelModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModelStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourceCache get() {
    return provideViewModelStore(module);
  }
}
