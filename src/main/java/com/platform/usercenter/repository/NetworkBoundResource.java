/*
 * Combines a local source and a network request into one LiveData of Resource values. fetch first
 * reads loadFromDb once, and hasValidCache then chooses between querying the network, with cached
 * data shown as loading meanwhile, and exposing the database source as success. A network response
 * is either saved on the disk executor and followed by a fresh database source reported as
 * success, or turned into the final Resource by processResponse. Source changes and emissions
 * happen on the main thread; only the processing and saving run on the worker.
 */
package com.platform.usercenter.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultEquality;

/**
 * <ResultType>: Type for the Resource data <RequestType>: Type for the API response
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    /**
     * The database source currently attached for success emissions, kept so a later fetch() can
     * detach it before starting over.
     */
    private LiveData<ResultType> cachedSource;

    @MainThread
    public NetworkBoundResource() {
        appExecutors = AppExecutors.getInstance();
        // The first load starts at construction, so observers of asLiveData() receive data without
        // calling fetch().
        fetch();
    }

    /**
     * 请求后台
     */
    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<RequestType> apiResponse = createRequest();
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        result.addSource(dbSource, newData -> {
            setResultValue(Resource.loading(newData));
        });
        result.addSource(apiResponse, response -> {
            // Both sources are detached on the first response, so the response is handled once and
            // stale cached values stop arriving as loading.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            // noinspection ConstantConditions
            if (shouldFetch(response)) {
                // Saving runs on the disk executor; the reload and addSource go back to the main
                // thread because MediatorLiveData must be changed there.
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processRequest(response));
                    appExecutors.mainThread().execute(() -> {
                        // A fresh loadFromDb source is used so the emitted success reflects what
                        // saveCallResult just wrote.
                        cachedSource = loadFromDb();
                        result.addSource(cachedSource, newData -> {
                            setResultValue(Resource.success(newData));
                        });
                    });
                });
            } else {
                onFetchFailed();
                setResultValue(processResponse(response));

            }
        });
    }

    @MainThread
    private void setResultValue(Resource<ResultType> value) {
        // Skips values that ResultEquality.areEqual reports as matching the current one, avoiding
        // repeated emissions.
        if (!ResultEquality.areEqual(result.getValue(), value)) {
            result.setValue(value);
        }
    }

    /**
     * 后台请求
     */
    @MainThread
    @NonNull
    protected abstract LiveData<RequestType> createRequest();

    /**
     * 数据转换
     */
    @MainThread
    protected abstract Resource<ResultType> processResponse(RequestType response);

    /**
     * 保存数据到本地
     */
    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    /**
     * By default the response passes through unchanged; overrides run on the disk executor just
     * before saveCallResult.
     */
    @WorkerThread
    protected RequestType processRequest(RequestType response) {
        return response;
    }

    /**
     * 决定是否同步本地数据
     *
     * @return 请求结果是否写入本地缓存
     */
    @MainThread
    protected abstract boolean shouldFetch(@NonNull RequestType data);

    /**
     * 取本地数据
     */
    @MainThread
    @NonNull
    protected abstract LiveData<ResultType> loadFromDb();

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    /**
     * Can be called again to refresh: it drops the previously attached success source so two
     * database sources never feed result at once.
     */
    public void fetch() {
        if (cachedSource != null) {
            result.removeSource(cachedSource);
        }
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, cachedData -> {
            // Removed after its first value, so this check runs once per fetch; the source is
            // attached again in whichever branch follows.
            result.removeSource(dbSource);
            // Returning true here sends the request; false keeps the database result and skips the
            // network.
            if (hasValidCache(cachedData)) {
                fetchFromNetwork(dbSource);
            } else {
                cachedSource = dbSource;
                result.addSource(cachedSource, newData -> {
                    setResultValue(Resource.success(newData));
                });
            }
        });
    }

    @MainThread
    protected abstract boolean hasValidCache(@Nullable ResultType data);

    /**
     * Empty hook, called on the main thread when shouldFetch returns false.
     */
    protected void onFetchFailed() {
    }

}
