/*
 * Exposes config both as observable LiveData results and directly through getConfig.
 */
package com.platform.usercenter.config.model;

import androidx.lifecycle.LiveData;

public interface LiveConfig<T> {
    LiveData<Result2<T>> asLiveData();

    T getConfig();
}
