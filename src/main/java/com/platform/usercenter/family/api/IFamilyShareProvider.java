package com.platform.usercenter.family.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface IFamilyShareProvider extends IProvider {
    LiveData<Resource<Integer>> getShareCount();

    /** The family share state the settings home shows on its entry. */
    LiveData<Resource<Integer>> getShareStatus();
}
