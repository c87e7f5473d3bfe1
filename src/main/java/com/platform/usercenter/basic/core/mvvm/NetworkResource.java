package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Runs one call and answers its CoreResponse; a failed call becomes CoreResponse.error.
 */
public abstract class NetworkResource<T> {

    private final MediatorLiveData<CoreResponse<T>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkResource() {
        LiveData<ApiResponse<CoreResponse<T>>> source = createCall();
        result.addSource(source, response -> {
            result.removeSource(source);
            if (response != null && response.isSuccessful() && response.body != null) {
                result.setValue(response.body);
            } else {
                int code = response != null ? response.code : -1;
                String message = response != null ? response.errorMessage : null;
                result.setValue(CoreResponse.error(code, message, null));
            }
        });
    }

    @MainThread
    protected abstract LiveData<ApiResponse<CoreResponse<T>>> createCall();

    public LiveData<CoreResponse<T>> asLiveData() {
        return result;
    }
}
