/*
 * Runs one network request, emits the raw ResultType as a Resource, and optionally saves a second
 * form of the data derived by parseResult. handle emits loading and observes fetchFromNetwork with
 * observeForever. Each successful response goes through processResponse, extractData and
 * parseResult in that order. If shouldSaveResult is true and the raw data is non-null, the parsed
 * value is saved on the disk executor and success is posted from there; otherwise success is set
 * directly. Failures become error Resources from the error object or from the code resolved
 * through ErrorMessageResolver, keeping the response data.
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

public abstract class NetworkParseResource<ResultType,ParseResultType> implements Resource<ResultType> {

    private MutableLiveData<com.platform.usercenter.basic.core.mvvm.Resource<ResultType>> result = new MutableLiveData<>();
    private final AppExecutors appExecutors;


    @MainThread
    protected NetworkParseResource() {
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
     * Call on the main thread, because setResult uses setValue. The observer registered here
     * handles every emission of the fetchFromNetwork LiveData.
     */
    @Override
    public void handle() {
        //设置 Resource 为 loading 状态
        setResult(com.platform.usercenter.basic.core.mvvm.Resource.<ResultType>loading(null));
        //观察网络请求的结果
        fetchFromNetwork().observeForever(response -> {
            if (response.isSuccess()) { //执行成功
                // The returned response is discarded and the original object is read next, so an
                // override only takes effect by changing the passed response in place.
                processResponse(response);
                ResultType data = extractData(response);
                // parseResult runs on every success, even when nothing is saved, and may receive
                // null data.
                ParseResultType parseData = parseResult(data);
                // The save path needs shouldSaveResult true and non-null raw data. A null parse
                // result skips saveParseResult, but success with the raw data is still posted.
                if (shouldSaveResult() && data != null) { //保存成功的数据
                    appExecutors.diskIO().execute(() -> {
                        if (parseData != null) {
                            saveParseResult(parseData);
                        }
                        postResult(com.platform.usercenter.basic.core.mvvm.Resource.success(data));
                    });
                } else { //不保存数据
                    setResult(com.platform.usercenter.basic.core.mvvm.Resource.success(data));
                }
            } else { //执行失败,设置 Resource 为错误状态
                if (response.getError() != null) {
                    // Failures keep response.getData in the error Resource. Without an error
                    // object, the message is resolved from the numeric code.
                    setResult(com.platform.usercenter.basic.core.mvvm.Resource.error(response.getError().code, response.getError().message, response.getData()));
                } else {
                    int errorCode = response.getCode();
                    String message = ErrorMessageResolver.getInstance().getMessage(AppContextHolder.appContext, errorCode, response.getMessage());
                    setResult(com.platform.usercenter.basic.core.mvvm.Resource.error(errorCode, message, response.getData()));
                }
            }
        });
    }

    @MainThread
    @NonNull
    protected abstract LiveData<CoreResponse<ResultType>> fetchFromNetwork();

    /**
     * Derives the value to persist from the emitted data. Returning null skips saving for that
     * response.
     */
    protected abstract ParseResultType parseResult(ResultType responseData);

    @WorkerThread
    protected abstract void saveParseResult(@NonNull ParseResultType item);

    /**
     * 是否保存成功的数据
     *
     * @return true:保存, false:不保存
     */
    protected abstract boolean shouldSaveResult();

    /**
     * 对原始的CoreResponse数据进行处理
     *
     * @param reponseData 原始响应数据
     * @return 处理后的响应数据
     */
    protected CoreResponse<ResultType> processResponse(CoreResponse<ResultType> reponseData) {
        // Returns the response unchanged by default. handle ignores the return value.
        return reponseData;
    }
}
