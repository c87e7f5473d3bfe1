package com.platform.usercenter.repository2;

import com.platform.usercenter.repository3.PhoneRepository;

import h.a.a_2;

/**
 * Builds SmsRepository from a single PhoneRepository supplier.
 */
public final class SmsRepositoryProvider implements a_2 {

    private final a_2<PhoneRepository> remoteApiProvider;

    public SmsRepositoryProvider(a_2<PhoneRepository> remoteApiProvider) {
        this.remoteApiProvider = remoteApiProvider;
    }

    public static SmsRepositoryProvider create(a_2<PhoneRepository> remoteApiProvider) {
        return new SmsRepositoryProvider(remoteApiProvider);
    }

    public static SmsRepository newInstance(PhoneRepository phoneRepository) {
        return new SmsRepository(phoneRepository);
    }

    /**
     * Returns a new SmsRepository on every call. No instance is cached.
     */
    @Override
    public SmsRepository get() {
        return newInstance(remoteApiProvider.get());
    }
}
