/*
 * Implements the account provider that ARouter registers. init pulls dependencies from the app
 * component into package-visible fields, which the other methods rely on. The network lookups
 * return LiveData whose resources are mapped to JSON strings. The token and clear calls delegate
 * to the injected objects. Account extras live in a volatile field that is replaced whole on each
 * update, so init must run before any method that touches an injected field.
 */
package com.platform.usercenter.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.repository2.TrafficRepository2;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.network.NetworkMonitor;
import com.platform.usercenter.observer.SelectCountryH5Observer;
import com.platform.usercenter.repository2.BindCheckApi;
import com.platform.usercenter.repository2.SessionManager;
import com.platform.usercenter.repository2.UrlApi;
import com.platform.usercenter.work.WebViewCleaner;

@Route(path = "/account/user_profile", name = "用户信息保存，帐号模块会存入用户数据信息")
public class AccountProvider implements IAccountProvider {

    UrlApi accountRepo;
    BindCheckApi profileRepo;
    SessionManager countryRepo;
    TrafficRepository2 repo;
    WebViewCleaner cacheManager;
    NetworkMonitor sessionManager;
    /**
     * Volatile so that a replacement made on one thread is seen by readers on other threads;
     * getAccountExtra builds a default if the field is still null.
     */
    private volatile AccountExtra accountExtra;

    @Override
    public void init(Context context) {
        // Creates a fresh subcomponent and injects this instance; the injected fields stay null
        // until this call fills them.
        AccountInject.getInstance().getComponent().getProviderFactory().create().inject(this);
        accountExtra = new AccountExtra.Builder().build();
    }

    @Override
    public void clearCache() {
        sessionManager.clearPending();
    }

    @Override
    public void clearSession() {
        repo.clear();
    }

    @Override
    public SelectCountryH5Observer showCountrySelector(@NonNull FragmentActivity activity, @NonNull EventCallback<Country> callback) {
        return new SelectCountryH5Observer(activity, callback);
    }

    @Override
    public LiveData<String> getCurrentToken() {
        return countryRepo.getSessionToken().getLiveData();
    }

    @Override
    public LiveData<Resource<String>> fetchAccountInfo(String url) {
        // Maps each upstream resource: loading becomes loading with empty data, and success with
        // non-null data becomes success carrying that data as JSON. Anything else becomes an error
        // that keeps the upstream code and message, including a success whose data is null.
        return Transformations.map(accountRepo.getUrl(url), resource -> {
            if (Resource.isLoading(resource.status)) {
                // loading
                return Resource.loading("");
            }

            if (Resource.isSuccess(resource.status) && resource.data != null) {
                return Resource.success(GsonUtils.toJson(resource.data));
            }

            return Resource.error(resource.code, resource.message, "error");
        });
    }

    @Override
    public LiveData<Resource<String>> fetchUserInfo(String url) {
        // Same mapping as fetchAccountInfo, applied to the bind-check source.
        return Transformations.map(profileRepo.getBindScreenPass(url), resource -> {
            if (Resource.isLoading(resource.status)) {
                // loading
                return Resource.loading("");
            }

            if (Resource.isSuccess(resource.status) && resource.data != null) {
                return Resource.success(GsonUtils.toJson(resource.data));
            }

            return Resource.error(resource.code, resource.message, "error");
        });
    }

    @Override
    @Nullable
    public AccountAndSecondaryToken getAccountTable() {
        // Asks ARouter for the core provider and casts its account info; a null result passes
        // through, while an object of another type throws ClassCastException.
        return (AccountAndSecondaryToken) ARouter.getInstance().navigation(IAccountCoreProvider.class).getAccountInfo();
    }

    @Override
    public void updateExtra(final AccountExtra extra) {
        // Stores the result of rebuilding extra through its own builder; a null extra throws
        // NullPointerException here.
        accountExtra = extra.newBuilder().build();
    }

    @Override
    public AccountExtra getAccountExtra() {
        // Lazily supplies a default extra when none was set, for example if this is called before
        // init.
        if (accountExtra == null) {
            accountExtra = new AccountExtra.Builder().build();
        }
        return accountExtra;
    }

    /**
     * Converts an Integer or String to text and treats any other type as empty. It returns
     * "success" only when both that text and content are empty, and otherwise joins them with a
     * comma. For example, (5, "ok") gives "5,ok", (null, "ok") gives ",ok", and (7, null) gives
     * "7,null".
     */
    public static String formatResult(Object data, String content) {
        String resultStr = "";
        if (data instanceof Integer) {
            resultStr = String.valueOf(data);
        } else if (data instanceof String) {
            resultStr = (String) data;
        }
        if (TextUtils.isEmpty(resultStr) && TextUtils.isEmpty(content)) {
            return "success";
        } else {
            return resultStr + "," + content;
        }
    }
}
