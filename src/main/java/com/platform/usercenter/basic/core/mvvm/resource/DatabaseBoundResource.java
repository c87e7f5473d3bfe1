/*
 * Loads data from local storage, decides whether to fetch from the network, saves the fetched
 * result and reloads it, and reports each step as a Resource through one MediatorLiveData. handle
 * calls loadData, which emits loading, reads the first loadFromDb value and asks shouldFetch. If
 * no fetch is needed, the db source stays attached and each value becomes success. Otherwise
 * fetchAndSave waits for loadUrl, calls createCall with the URL and shows the stored value as
 * loading. When the response arrives, it either saves on the disk executor and re-reads loadFromDb
 * on the main thread, or calls onFetchFailed and re-attaches the old db source to emit errors.
 */
package com.platform.usercenter.basic.core.mvvm.resource;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.ResultEquality;
import com.platform.usercenter.resource.ErrorMessageResolver;

/**
 * DatabaseBoundResource
 */
public abstract class DatabaseBoundResource<ResultType, RequestType> implements Resource<ResultType> {

    /**
     * 通过 MediatorLiveData 把  Resource 的数据观察者化
     */
    private final MediatorLiveData<com.platform.usercenter.basic.core.mvvm.Resource<ResultType>> result = new MediatorLiveData<>();
    /**
     * Db LiveData currently attached to result. loadData detaches it first, so a repeated handle
     * call does not leave an older db source emitting.
     */
    private LiveData<ResultType> currentSource;
    private final AppExecutors appExecutors;

    @MainThread
    protected DatabaseBoundResource() {
        appExecutors = AppExecutors.getInstance();
    }

    /**
     * 从数据库加载数据
     */
    private void loadData() {
        //设置 Resource 为 loading 状态
        result.setValue(com.platform.usercenter.basic.core.mvvm.Resource.loadingEmpty(null));
        //先移除数据库观察数据
        if (this.currentSource != null) {
            result.removeSource(this.currentSource);
        }
        // The first emission only picks the branch, and the source is removed at once.
        // MediatorLiveData rejects adding the same source again with a different observer, so it
        // must be removed before it is re-added in either branch.
        LiveData<ResultType> dbSource = this.loadFromDb();
        //回调数据库，数据库加载完成后会走到 onChanged() 回调中
        result.addSource(dbSource, data -> {
            //当数据改变时通知观察者,先移除数据库观察数据源
            result.removeSource(dbSource);
            if (shouldFetch(data)) { //判断是否需要用网络请求数据
                fetchAndSave(dbSource); //回调网络请求
            } else { //不需要网络请求数据,直接设置 Resource 为成功状态
                this.currentSource = dbSource;
                // Every later db change becomes a success. setResult drops a value equal to the
                // current one.
                result.addSource(dbSource, value -> setResult(com.platform.usercenter.basic.core.mvvm.Resource.success(value)));
            }
        });
    }

    /**
     * 网络请求数据并保存数据库
     *
     * @param dbSourceBefore 数据库更新数据前的 LiveData
     */
    private void fetchAndSave(LiveData<ResultType> dbSourceBefore) {
        LiveData<String> urlSource = loadUrl();
        // Only the first URL emission is used. Removing the source stops a later URL from starting
        // a second call.
        result.addSource(urlSource, url -> {
            result.removeSource(urlSource);
            // createCall runs on the main thread inside this observer. Meanwhile the stored value
            // is re-emitted as loading. Both the call and that stored source are detached when the
            // first response arrives.
            LiveData<CoreResponse<RequestType>> apiResponse = createCall(url);
            //设置 Resource 为加载中
            result.addSource(dbSourceBefore, value -> setResult(com.platform.usercenter.basic.core.mvvm.Resource.loading(value)));
            //观察网络请求的结果
            result.addSource(apiResponse, response -> {
                result.removeSource(apiResponse);
                result.removeSource(dbSourceBefore);

                // Success here is judged only by non-null data. Saving runs on the disk executor
                // because it writes storage, and the reload hops back to the main thread because
                // addSource must be called there.
                if (response.getData() != null) { //判断请求的数据是否为空,不为空就保存到数据库
                    //因为要更新数据库,所以要放到子线程中去执行,再通过主线程来更新 LiveData 的数据源
                    appExecutors.diskIO().execute(() -> {
                        // parseResponse runs on the worker thread and by default passes getData
                        // through unchanged.
                        saveCallResult(parseResponse(response)); //保存数据库通过网络请求到的数据
                        //回到主线程,重新设置 LiveData 数据源
                        appExecutors.mainThread().execute(() -> {
                            //再次通过数据库拿数据
                            LiveData<ResultType> dbSourceAfter = loadFromDb();
                            // A fresh loadFromDb source is attached, so the success value reflects
                            // what was stored, not the raw network data.
                            currentSource = dbSourceAfter;
                            result.addSource(dbSourceAfter, value -> setResult(com.platform.usercenter.basic.core.mvvm.Resource.success(value)));
                        });
                    });
                } else { //为空设置 Resource 为错误状态
                    // onFetchFailed runs once per failed response, before the old db source is
                    // attached again.
                    onFetchFailed();
                    currentSource = dbSourceBefore;
                    result.addSource(dbSourceBefore, value -> {
                        // An error object in the response takes priority. Otherwise the code is
                        // resolved through ErrorMessageResolver, so a response with no data, no
                        // error object and code 500 yields error(500, resolved message). The error
                        // Resource carries null data, not the stored value.
                        if (response.getError() != null) {
                            setResult(com.platform.usercenter.basic.core.mvvm.Resource.<ResultType>error(response.getError().code, response.getError().message, null));
                        } else {
                            int errorCode = response.getCode();
                            String message = ErrorMessageResolver.getInstance().getMessage(AppContextHolder.appContext, errorCode, response.getMessage());
                            setResult(com.platform.usercenter.basic.core.mvvm.Resource.<ResultType>error(response.getCode(), message, null));
                        }
                    });
                }

            });
        });
    }

    @WorkerThread
    protected RequestType parseResponse(CoreResponse<RequestType> response) {
        return response.getData();
    }

    /**
     * 响应处理后 Resource
     *
     * @param data Resource 的数据
     */
    @MainThread
    private void setResult(com.platform.usercenter.basic.core.mvvm.Resource<ResultType> data) {
        // Skips setValue when ResultEquality finds the new Resource equal to the current one, so
        // repeated equal db emissions notify observers only once.
        if (!ResultEquality.areEqual(result.getValue(), data)) {
            result.setValue(data);
        }
    }

    @Override
    public LiveData<com.platform.usercenter.basic.core.mvvm.Resource<ResultType>> asLiveData() {
        return result;
    }

    @MainThread
    @NonNull
    protected abstract LiveData<CoreResponse<RequestType>> createCall(String url);

    @WorkerThread
    protected abstract LiveData<String> loadUrl();

    @MainThread
    @NonNull
    protected abstract LiveData<ResultType> loadFromDb(); //从本地数据源加载数据

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data); //判断是否有必要实行网络请求

    /**
     * Hook called on a failed fetch; it does nothing by default.
     */
    protected void onFetchFailed() {
        // ignore
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @Override
    public void handle() {
        // Must be called on the main thread, because loadData uses setValue and addSource.
        loadData();
    }
}
