/*
 * Supplies ConfigViewModel instances from three providers: the SMS API, the traffic repository and
 * the resource cache. Each get() reads all three and passes them to newInstance, which calls the
 * ConfigViewModel constructor. The field names do not follow the held types:
 * configRepositoryProvider holds PhoneSmsApi, passportRepositoryProvider holds TrafficRepository2,
 * and executorProvider holds ResourceCache.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.repository2.PhoneSmsApi;
import com.platform.usercenter.repository2.TrafficRepository2;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.ConfigViewModel
 */
public final class ConfigViewModelFactory implements Provider<ConfigViewModel>{
    private final Provider<PhoneSmsApi> configRepositoryProvider;
    private final Provider<TrafficRepository2> passportRepositoryProvider;
    private final Provider<ResourceCache> executorProvider;

    public ConfigViewModelFactory(Provider<PhoneSmsApi> configRepositoryProvider, Provider<TrafficRepository2> passportRepositoryProvider, Provider<ResourceCache> executorProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.passportRepositoryProvider = passportRepositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static ConfigViewModelFactory create(Provider<PhoneSmsApi> configRepositoryProvider, Provider<TrafficRepository2> passportRepositoryProvider, Provider<ResourceCache> executorProvider) {
        return new ConfigViewModelFactory(configRepositoryProvider, passportRepositoryProvider, executorProvider);
    }

    public static ConfigViewModel newInstance(PhoneSmsApi phoneSmsApi, TrafficRepository2 trafficRepository, ResourceCache resourceCache) {
        return new ConfigViewModel(phoneSmsApi, trafficRepository, resourceCache);
    }

    @Override
    public ConfigViewModel get() {
        // Argument order must match the constructor: SMS API, then traffic repository, then cache.
        return newInstance(configRepositoryProvider.get(), passportRepositoryProvider.get(), executorProvider.get());
    }
}
