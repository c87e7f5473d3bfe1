/*
 * ARouter provider contract that reports login state and offers a session refresh call. It also
 * exposes LiveData streams for a Bundle, a LocalServiceEntity, a string Resource result and a
 * token.
 */
package com.platform.usercenter.ac.ui.api;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LocalServiceEntity;

public interface ICloudServiceProvider extends IProvider {

    LiveData<Bundle> getBundleLiveData();

    boolean isLogin();

    LiveData<LocalServiceEntity> getLocalServiceLiveData();

    void refreshSession();

    LiveData<Resource<String>> getResultLiveData();

    LiveData<String> getTokenLiveData();
}
