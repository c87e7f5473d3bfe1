package com.platform.usercenter.basic.core.mvvm.resource;

import androidx.lifecycle.LiveData;

/**
 * asLiveData exposes the states that handle produces. LiveData keeps the last value, so observing
 * after handle still sees the latest state.
 */
public interface Resource<T> {
    /**
     * 处理 Resource / Data
     */
    void handle();

    /**
     * 获取处理完成的 Resource / Data
     */
    LiveData<com.platform.usercenter.basic.core.mvvm.Resource<T>> asLiveData();
}
