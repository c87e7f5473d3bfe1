/*
 * Runs one network request and exposes its outcome as a Resource through MutableLiveData, with
 * optional saving. handle emits loading, then observes fetchFromNetwork with observeForever. On
 * success, processResponse may reshape the response before the data is taken out. If
 * shouldSaveResult is true and the data is non-null, it is saved on the disk executor and success
 * is posted from there; otherwise success is set directly. On failure, the response's error
 * object, or else its code resolved through ErrorMessageResolver, becomes an error Resource that
 * still carries the response data.
 */
package com.platform.usercenter.basic.core.mvvm.resource;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.ResultEquality;
import com.platform.usercenter.resource.ErrorMessageResolver;

public abstract class NetworkOnlyResource<ResultType> implements Resource<ResultType> {

    private MutableLiveData<com.platform.usercenter.basic.core.mvvm.Resource<ResultType>> result = new MutableLiveData<>();
    private final AppExecutors appExecutors;


    @MainThread
    protected NetworkOnlyResource() {
        appExecutors = AppExecutors.getInstance();
    }

    /**
     * Called from the disk executor after saving, so it uses postValue, which hands the value to
     * the main thread.
     */
    @UiThread
    private void postResult(com.platform.usercenter.basic.core.mvvm.Resource<ResultType> data) {
        //通过 ResultEquality 判断响应数据是否变化,如果数据未变就不更新了,避免数据多次刷新
        if (!ResultEquality.areEqual(result.getValue(), data)) {
            result.postValue(data);
        }
    }

    /**
     * 响应处理
     *
     * @param response CoreResponse 的响应数据
     * @return 直接返回响应数据
     */
    private ResultType extractData(CoreResponse<ResultType> response) {
        // Returns getData as is, which may be null. On the non-saving path a null result is still
        // emitted as success(null).
        return response.getData();
    }

    /**
     * 响应处理后 Resource
     *
     * @param data Resource 的数据
     */
    @MainThread
    private void setResult(com.platform.usercenter.basic.core.mvvm.Resource<ResultType> data) {
        if (!ResultEquality.areEqual(result.getValue(), data)) {
            result.setValue(data);
        }
    }

    @Override
    public LiveData<com.platform.usercenter.basic.core.mvvm.Resource<ResultType>> asLiveData() {
        return result;
    }

    /**
     * Call on the main thread, because setResult uses setValue. Each call observes a fresh
     * fetchFromNetwork LiveData with observeForever, and every emission from it runs this handler.
     */
    @Override
    public void handle() {
        //设置 Resource 为 loading 状态
        setResult(com.platform.usercenter.basic.core.mvvm.Resource.<ResultType>loading(null));
        //观察网络请求的结果
        fetchFromNetwork().observeForever(response -> {
            if (response.isSuccess()) { //执行成功
                ResultType data = extractData(processResponse(response));
                // When shouldSaveResult is false (the default) or the data is null, success is set
                // at once on the main thread instead.
                if (shouldSaveResult() && data != null) { //保存成功的数据
                    appExecutors.diskIO().execute(() -> {
                        saveCallResult(data);
                        postResult(com.platform.usercenter.basic.core.mvvm.Resource.success(data));
                    });
                } else { //不保存数据
                    setResult(com.platform.usercenter.basic.core.mvvm.Resource.success(data));
                }
            } else { //执行失败,设置 Resource 为错误状态
                if (response.getError() != null) {
                    // The error Resource keeps response.getData, so observers still receive any
                    // data sent with the failure.
                    setResult(com.platform.usercenter.basic.core.mvvm.Resource.error(response.getError().code, response.getError().message, response.getData()));
                } else {
                    int errorCode = response.getCode();
                    // Without an error object, the message is resolved from the numeric code, and
                    // the response's own message is passed along.
                    String message = ErrorMessageResolver.getInstance().getMessage(AppContextHolder.appContext, errorCode, response.getMessage());
                    setResult(com.platform.usercenter.basic.core.mvvm.Resource.error(errorCode, message, response.getData()));
                }
            }
        });
    }

    @MainThread
    @NonNull
    protected abstract LiveData<CoreResponse<ResultType>> fetchFromNetwork();

    @WorkerThread
    protected void saveCallResult(@NonNull ResultType item) {
    }

    /**
     * 是否保存成功的数据
     *
     * @return true:保存, false:不保存
     */
    protected boolean shouldSaveResult() {
        // False by default, so saveCallResult is never reached unless this is overridden.
        return false;
    }

    /**
     * 对原始的CoreResponse数据进行处理
     *
     * @param reponseData 原始响应数据
     * @return 处理后的响应数据
     */
    protected CoreResponse<ResultType> processResponse(CoreResponse<ResultType> reponseData) {
        // Returns the response unchanged by default. It runs on the observer's thread before the
        // data is extracted.
        return reponseData;
    }
}
