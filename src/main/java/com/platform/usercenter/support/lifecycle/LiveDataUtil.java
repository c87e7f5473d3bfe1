package com.platform.usercenter.support.lifecycle;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.concurrent.Executor;

/**
 * LiveData transformations that run off the main thread.
 */
public final class LiveDataUtil {
    private LiveDataUtil() {
    }

    /** Like Transformations.map, but the mapping runs on executor and the result is posted. */
    public static <X, Y> LiveData<Y> mapAsync(Executor executor, LiveData<X> source, Function<X, Y> mapper) {
        MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, value -> executor.execute(() -> result.postValue(mapper.apply(value))));
        return result;
    }
}
