/*
 * Static helpers that take an IAccountProvider alongside account arguments; as written none of
 * them use the provider, so getAccountExtra, getAccountTable and selectCountry return null, and
 * setAccountExtra and logout return with no effect.
 */
package com.platform.usercenter.components.provider;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.observer.SelectCountryH5Observer;

public final class AccountProviderExtensions {

    public static AccountExtra getAccountExtra(IAccountProvider provider) {
        return null;
    }

    public static void setAccountExtra(IAccountProvider provider,AccountExtra extra) {
    }

    /**
     * Callers must handle null here, as with the provider's own getAccountTable.
     */
    @Nullable
    public static AccountAndSecondaryToken getAccountTable(IAccountProvider provider) {
        return null;
    }

    public static void logout(IAccountProvider provider) {
    }

    public static SelectCountryH5Observer selectCountry(IAccountProvider provider,FragmentActivity activity, EventCallback callback) {
        return null;
    }
}
