package com.platform.usercenter.verify.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.verify.presenter.VerifyRepository;

import h.a.a_2;

public final class VerifyViewModelProvider implements a_2 {
  private final a_2<VerifyRepository> repositoryProvider;

  private final a_2<ResourceCache> resourceCacheProvider;

  public VerifyViewModelProvider(a_2<VerifyRepository> repositoryProvider,
      a_2<ResourceCache> resourceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceCacheProvider = resourceCacheProvider;
  }

  @Override
  public VerifyViewModel get() {
    // Both dependencies are requested again on every get(), and each call builds a new
    // VerifyViewModel. Whether the repository is shared depends on its provider.
    return createViewModel(repositoryProvider.get(), resourceCacheProvider.get());
  }

  public static VerifyViewModelProvider create(a_2<VerifyRepository> repositoryProvider,
      a_2<ResourceCache> resourceCacheProvider) {
    return new VerifyViewModelProvider(repositoryProvider, resourceCacheProvider);
  }

  public static VerifyViewModel createViewModel(VerifyRepository repository,
      ResourceCache resourceCache) {
    return new VerifyViewModel(repository, resourceCache);
  }
}
