/*
 * Writes to account storage by passing the given value to AccountRepository.deleteAccount. The
 * constructor also looks up the IAccountProvider.
 */
package com.platform.usercenter.logout.storage;

import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.common.log.Logger;

public class AccountStorageWriter implements StorageWriter {
    private final AccountRepository storage;

    public AccountStorageWriter(AccountRepository storage) {
        // A ComponentException from the provider lookup is only logged, so construction still
        // succeeds and the repository is kept.
        try {
            IAccountProvider dependencyService = HtClient.getInstance().getProviders().getProvider(IAccountProvider.class);
        } catch (ComponentException e) {
            Logger.e(e);
        }
        this.storage = storage;
    }

    @Override
    public void storeAccount(String rawValue) {
        storage.deleteAccount(rawValue);
    }
}
