/*
 * Routed service contract for account data. Fetches and reads are exposed as LiveData, so their
 * results reach observers asynchronously; the session, cache and extra-update methods return
 * nothing.
 */
package com.platform.usercenter.components.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.observer.SelectCountryH5Observer;

public interface IAccountProvider extends IProvider {
    LiveData<Resource<String>> fetchAccountInfo(String area);

    LiveData<String> getCurrentToken();

    LiveData<Resource<String>> fetchUserInfo(String newToken);

    void clearSession();

    /**
     * Nullable: callers must cope with there being no stored account table.
     */
    @Nullable
    AccountAndSecondaryToken getAccountTable();

    AccountExtra getAccountExtra();

    void updateExtra(AccountExtra extra);

    void clearCache();

    /**
     * Both arguments are required. The chosen Country arrives through the callback, and the caller
     * gets back a SelectCountryH5Observer.
     */
    SelectCountryH5Observer showCountrySelector(
            @NonNull FragmentActivity context,
            @NonNull final EventCallback<Country> callback);
}
