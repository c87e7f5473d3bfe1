/*
 * Returns the LiveData from BindCheckApi.checkBindScreen for a token directly, with no
 * ResourceCache step, unlike the other view models here.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.repository2.BindCheckApi;

public class NeedScreenPassViewModel extends ViewModel {
    private final BindCheckApi repository;

    NeedScreenPassViewModel(BindCheckApi repository) {
        this.repository = repository;
    }

    public LiveData<Resource<Boolean>> checkNeedScreenPass(String token) {
        return repository.checkBindScreen(token);
    }
}
