package com.platform.usercenter.tools.id;

import java.util.UUID;

/**
 * Ids that are random UUIDs without dashes.
 */
public class IdProviderImpl implements IdProvider {
    @Override
    public Id generate(IdRequest request) {
        return new Id(UUID.randomUUID().toString().replace("-", ""));
    }
}
