/*
 * Supplies a new VerifyViewModel on each get call, built from a repository and a ResourceCache
 * taken from their own providers at that moment.
 */
package com.platform.usercenter.verify.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.verify.presenter.VerifyRepository;

import javax.inject.Provider;

public final class VerifyViewModelProvider implements Provider<VerifyViewModel> {
  private final Provider<VerifyRepository> repositoryProvider;

  private final Provider<ResourceCache> resourceCacheProvider;

  public VerifyViewModelProvider(Provider<VerifyRepository> repositoryProvider,
      Provider<ResourceCache> resourceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceCacheProvider = resourceCacheProvider;
  }

  @Override
  public VerifyViewModel get() {
    // Both providers are asked on every call, so whatever they return goes into the new view
    // model. The static createViewModel skips the providers when the caller already holds both
    // objects.
    return createViewModel(repositoryProvider.get(), resourceCacheProvider.get());
  }

  public static VerifyViewModelProvider create(Provider<VerifyRepository> repositoryProvider,
      Provider<ResourceCache> resourceCacheProvider) {
    return new VerifyViewModelProvider(repositoryProvider, resourceCacheProvider);
  }

  public static VerifyViewModel createViewModel(VerifyRepository repository,
      ResourceCache resourceCache) {
    return new VerifyViewModel(repository, resourceCache);
  }
}
