/*
 * Supplies a SessionManager. Each get() resolves five dependencies from their providers and passes
 * them, with the held ApiServiceModule2, to the static provideAccountRepository. That method calls
 * the module and rejects a null result. Nothing is cached here, so each get() builds a new
 * AccountRepositoryImpl.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.repository2.SessionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountRepositoryFactory implements Provider<SessionManager> {
  private final ApiServiceModule2 module;

  private final Provider<Context> contextProvider;

  /**
   * appId and channel are both Provider<String>, so only their constructor position tells them
   * apart. Swapping them still compiles but exchanges the two values.
   */
  private final Provider<String> appIdProvider;

  private final Provider<String> channelProvider;

  private final Provider<AccountCache> appInfoProvider;

  private final Provider<AccountRepository> storageProvider;

  public ProvideAccountRepositoryFactory(ApiServiceModule2 module,
      Provider<Context> contextProvider, Provider<String> appIdProvider,
      Provider<String> channelProvider, Provider<AccountCache> appInfoProvider,
      Provider<AccountRepository> storageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.channelProvider = channelProvider;
    this.appInfoProvider = appInfoProvider;
    this.storageProvider = storageProvider;
  }

  public static ProvideAccountRepositoryFactory create(ApiServiceModule2 module,
      Provider<Context> contextProvider, Provider<String> appIdProvider,
      Provider<String> channelProvider, Provider<AccountCache> appInfoProvider,
      Provider<AccountRepository> storageProvider) {
    // The arguments go straight to the constructor in the same order, so the same rule about where
    // appId and channel sit applies here.
    return new ProvideAccountRepositoryFactory(module, contextProvider, appIdProvider, channelProvider, appInfoProvider, storageProvider);
  }

  public static SessionManager provideAccountRepository(ApiServiceModule2 instance,
      Context context, String appId, String channel, AccountCache appInfo,
      AccountRepository storage) {
    return Preconditions.checkNotNull(instance.provideAccountRepository(context, appId, channel, appInfo, storage), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionManager get() {
    // The providers are queried in parameter order, from context to storage, and each is read
    // fresh on this call.
    return provideAccountRepository(module, contextProvider.get(), appIdProvider.get(), channelProvider.get(), appInfoProvider.get(), storageProvider.get());
  }
}
