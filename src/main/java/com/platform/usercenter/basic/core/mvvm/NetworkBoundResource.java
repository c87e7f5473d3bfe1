package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Runs one call whose reply carries typed error data, and converts it to a CoreResponse.
 */
public abstract class NetworkBoundResource<T, E> {

    private final MediatorLiveData<CoreResponse<T>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource() {
        LiveData<ApiResponse<CoreResponseAndError<T, E>>> source = createCall();
        result.addSource(source, response -> {
            result.removeSource(source);
            CoreResponse<T> converted = null;
            if (response != null && response.isSuccessful() && response.body != null) {
                converted = convertResponse(response.body);
            }
            if (converted == null) {
                int code = response != null ? response.code : -1;
                String message = response != null ? response.errorMessage : null;
                converted = CoreResponse.error(code, message, null);
            }
            result.setValue(converted);
        });
    }

    @MainThread
    protected abstract LiveData<ApiResponse<CoreResponseAndError<T, E>>> createCall();

    protected abstract CoreResponse<T> convertResponse(CoreResponseAndError<T, E> response);

    public LiveData<CoreResponse<T>> asLiveData() {
        return result;
    }
}
