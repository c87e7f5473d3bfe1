package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Computes its value once on the disk executor when first observed.
 */
public abstract class ComputableLiveData<T> {

    private final AtomicBoolean computed = new AtomicBoolean(false);
    private final LiveData<T> liveData;

    public ComputableLiveData() {
        liveData = new LiveData<T>() {
            @Override
            protected void onActive() {
                if (computed.compareAndSet(false, true)) {
                    AppExecutors.getInstance().diskIO().execute(() -> postValue(compute()));
                }
            }
        };
    }

    public LiveData<T> getLiveData() {
        return liveData;
    }

    @WorkerThread
    protected abstract T compute();
}
