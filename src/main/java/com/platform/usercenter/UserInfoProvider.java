/*
 * ARouter-routed provider that serves the user's profile as JSON and clears the user-info caches.
 * init must run before any other method: it injects the repositories and the account cache through
 * AccountInject2's user-info component, which in turn needs AccountInject to be initialized.
 * getUserProfileJson rewraps each Resource the repository emits, and clearUserInfoCache splits its
 * work between the IO executor and the calling thread.
 */
package com.platform.usercenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.repository2.ProfileRepository;
import com.platform.usercenter.repository2.UserProfileRepository;
import com.platform.usercenter.account.reddot.RedDotManager;

@Route(path = "/user_info/user_info/provider", name = "个人信息对外接口")
public class UserInfoProvider implements IUserInfoProvider {

    @Override
    public LiveData<Resource<String>> getUserProfileJson() {
        // The status is kept, but the data becomes a JSON string. Error drops the data and keeps
        // only the code and message. Loading carries JSON of any data already present. A success
        // with null data fails the first test and matches neither error nor loading, so it arrives
        // as empty(null).
        return Transformations.map(repository.getUserProfile(true), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                return Resource.success(GsonUtils.toJson(resource.data));
            } else if (Resource.isError(resource.status)) {
                return Resource.error(resource.code, resource.message, null);
            } else if (Resource.isLoading(resource.status)) {
                return Resource.loading(resource.data != null ? GsonUtils.toJson(resource.data) : null);
            } else {
                return Resource.empty(null);
            }
        });
    }

    @Override
    public void init(Context context) {
        AccountInject2.getInstance().getComponent().getUserInfoConsumerFactory().create().inject(this);
    }

    /**
     * 清除个人信息缓存
     */
    @Override
    public void clearUserInfoCache() {
        // The two cache keys and the red dots are cleared later on the IO executor. The repository
        // profile below is cleared right away on the caller's thread, so it may finish first.
        AppExecutors.getInstance().ioExecutor().execute(() -> {
            accountStore.put("vip_card_operation", "");
            accountStore.put("user_seting_property", "");
            RedDotManager.clearDots(HtClient.getInstance().getContext());
        });
        repository.clearProfile();
    }

    /**
     * These four fields stay null until init injects them through UserInfoProviderFields.
     */
    UserProfileRepository repository;
    AccountCache accountStore;
    ProfileRepository preferences;
    com.platform.usercenter.ac.storage.repository2.UserProfileRepository cacheStorage;

}
