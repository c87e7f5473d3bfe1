/*
 * Injection provider that builds a new SmsRepository on each get from the PhoneRepository its
 * provider supplies at that moment.
 */
package com.platform.usercenter.repository2;

import com.platform.usercenter.repository3.PhoneRepository;

import javax.inject.Provider;

public final class SmsRepositoryProvider implements Provider<SmsRepository> {

    private final Provider<PhoneRepository> remoteApiProvider;

    public SmsRepositoryProvider(Provider<PhoneRepository> remoteApiProvider) {
        this.remoteApiProvider = remoteApiProvider;
    }

    public static SmsRepositoryProvider create(Provider<PhoneRepository> remoteApiProvider) {
        return new SmsRepositoryProvider(remoteApiProvider);
    }

    /**
     * Public static route to the package-private SmsRepository constructor.
     */
    public static SmsRepository newInstance(PhoneRepository phoneRepository) {
        return new SmsRepository(phoneRepository);
    }

    @Override
    public SmsRepository get() {
        return newInstance(remoteApiProvider.get());
    }
}
