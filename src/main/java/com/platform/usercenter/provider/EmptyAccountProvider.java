/*
 * Acts as an IAccountProvider that does no network or storage work of its own. The data methods
 * return LiveData built by AbsentLiveData from fixed values, while init and clearSession do
 * nothing. The remaining calls forward to helper methods in AccountProviderExtensions and pass
 * this instance along.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.components.provider.AccountProviderExtensions;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.observer.SelectCountryH5Observer;

public class EmptyAccountProvider implements IAccountProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void clearCache() {
        // Clearing the cache here forwards to the extensions' logout instead of touching any
        // cache.
        AccountProviderExtensions.logout(this);
    }

    @Override
    public void clearSession() {
    }

    @Override
    public SelectCountryH5Observer showCountrySelector(@NonNull FragmentActivity activity, @NonNull EventCallback<Country> callback) {
        return AccountProviderExtensions.selectCountry(this, activity, callback);
    }

    @Override
    public LiveData<String> getCurrentToken() {
        // Yields LiveData created from the fixed string "empty" in place of a real token.
        return AbsentLiveData.create("empty");
    }

    @Override
    public LiveData<Resource<String>> fetchAccountInfo(String url) {
        // Both fetch methods share the single EMPTY_RESULT error resource, whose code is -1.
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> fetchUserInfo(String url) {
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT);
    }

    @Override
    @Nullable
    public AccountAndSecondaryToken getAccountTable() {
        // May return null, as the annotation allows.
        return AccountProviderExtensions.getAccountTable(this);
    }

    @Override
    public void updateExtra(AccountExtra extra) {
        // Extras are stored and read only through the extensions helper, because this class keeps
        // no fields of its own.
        AccountProviderExtensions.setAccountExtra(this, extra);
    }

    @Override
    public AccountExtra getAccountExtra() {
        return AccountProviderExtensions.getAccountExtra(this);
    }

}
