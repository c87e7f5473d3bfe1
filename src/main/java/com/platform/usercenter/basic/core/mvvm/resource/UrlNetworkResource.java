/*
 * Like a plain network resource, but the request URL comes from loadUrl first. handle emits
 * loading, observes loadUrl, and for each URL calls fetchFromNetwork and observes the response. On
 * success, processResponse and getData give the data, which is either saved on the disk executor
 * and posted as success, or set as success at once. On failure, the response's error object, or
 * else its code resolved through ErrorMessageResolver, becomes an error Resource carrying the
 * response data.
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

/**
 * UrlNetworkResource
 */
public abstract class UrlNetworkResource<ResultType> implements Resource<ResultType> {

    private MutableLiveData<com.platform.usercenter.basic.core.mvvm.Resource<ResultType>> result = new MutableLiveData<>();
    private final AppExecutors appExecutors;

    @MainThread
    protected UrlNetworkResource() {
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
     * Call on the main thread, because setResult uses setValue.
     */
    @Override
    public void handle() {
        //设置 Resource 为 loading 状态
        setResult(com.platform.usercenter.basic.core.mvvm.Resource.<ResultType>loading(null));

        // Every URL emission starts a new fetchFromNetwork and a new observeForever observer. Two
        // URLs therefore give two requests, and both results feed the same result LiveData.
        loadUrl().observeForever(url -> fetchFromNetwork(url).observeForever(response -> {
            if (response.isSuccess()) { //执行成功
                ResultType data = extractData(processResponse(response));
                // Saving needs shouldSaveResult true and non-null data. Otherwise success,
                // including success(null), is set immediately.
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
                    // The error Resource keeps response.getData. Without an error object, the code
                    // and the server message go through ErrorMessageResolver.
                    setResult(com.platform.usercenter.basic.core.mvvm.Resource.error(response.getError().code, response.getError().message, response.getData()));
                } else {
                    int errorCode = response.getCode();
                    String message = ErrorMessageResolver.getInstance().getMessage(AppContextHolder.appContext, errorCode, response.getMessage());
                    setResult(com.platform.usercenter.basic.core.mvvm.Resource.error(errorCode, message, response.getData()));
                }
            }
        }));
    }

    @WorkerThread
    protected abstract LiveData<String> loadUrl();

    @MainThread
    @NonNull
    protected abstract LiveData<CoreResponse<ResultType>> fetchFromNetwork(String url);

    @WorkerThread
    protected void saveCallResult(@NonNull ResultType item) {

    }

    /**
     * 是否保存成功的数据
     *
     * @return true:保存, false:不保存
     */
    protected boolean shouldSaveResult() {
        // False by default, so saveCallResult is not called unless this is overridden.
        return false;
    }

    /**
     * 对原始的CoreResponse数据进行处理
     *
     * @param reponseData 原始响应数据
     * @return 处理后的响应数据
     */
    protected CoreResponse<ResultType> processResponse(CoreResponse<ResultType> reponseData) {
        // Returns the response unchanged by default and runs before data extraction.
        return reponseData;
    }
}
