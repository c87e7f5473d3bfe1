/*
 * Supplies BasicParams by taking an IDiffProvider from diffProviderProvider and reading its
 * parameters through ProxyModule.getBasicParams. The diff provider is resolved again on each get()
 * call, and a null BasicParams is rejected with a NullPointerException. The brand, region and
 * login flag factories in this package take a Provider<BasicParams> as their input.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.data.BasicParams;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasicParamsFactory implements Provider {
  private final ProxyModule module;

  private final Provider<IDiffProvider> diffProviderProvider;

  public BasicParamsFactory(ProxyModule module,
      Provider<IDiffProvider> diffProviderProvider) {
    this.module = module;
    this.diffProviderProvider = diffProviderProvider;
  }

  public static BasicParamsFactory create(ProxyModule module,
      Provider<IDiffProvider> diffProviderProvider) {
    return new BasicParamsFactory(module, diffProviderProvider);
  }

  public static BasicParams provideBasicParams(ProxyModule instance,
      IDiffProvider diffProvider) {
    return Preconditions.checkNotNull(instance.getBasicParams(diffProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BasicParams get() {
    return provideBasicParams(module, diffProviderProvider.get());
  }
}
