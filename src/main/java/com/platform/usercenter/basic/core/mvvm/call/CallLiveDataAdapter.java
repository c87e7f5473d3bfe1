/*
 * Retrofit call adapter that turns a Call into LiveData carrying an ApiResponse. adapt only wraps
 * the call. The request is enqueued the first time the LiveData becomes active, and both outcomes
 * are delivered with postValue so the callback may run on any thread.
 */
package com.platform.usercenter.basic.core.mvvm.call;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;

/**
 *  {@link Call} 响应处理
 *
 */
public class CallLiveDataAdapter<R> implements CallAdapter<R, LiveData<com.platform.usercenter.basic.core.mvvm.ApiResponse<R>>> {
    /**
     * Body type that Retrofit converts the response into for this adapter.
     */
    private final java.lang.reflect.Type responseType;

    public CallLiveDataAdapter(java.lang.reflect.Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public java.lang.reflect.Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<com.platform.usercenter.basic.core.mvvm.ApiResponse<R>> adapt(retrofit2.Call<R> call) {
        return new CallLiveData<>(call);
    }

     static class CallLiveData<T> extends LiveData<com.platform.usercenter.basic.core.mvvm.ApiResponse<T>> {
        /**
         * Retrofit call 封装网络请求
         */
        final Call call;
        /** call 是否已经调用过了 */
        final AtomicBoolean started = new AtomicBoolean(false);

        CallLiveData(retrofit2.Call call) {
            super();
            this.call = call;
        }

        @Override
        protected void onActive() {
            super.onActive();
            // compareAndSet succeeds only on the first activation, so later onActive calls after
            // observers return do not enqueue again. A Retrofit Call can be executed only once.
            if (started.compareAndSet(false, true)) {
               call.enqueue(new ResponseCallback(this));
            }
        }

        class ResponseCallback implements Callback{
            final CallLiveData callLiveData;

            ResponseCallback(CallLiveData callLiveData) {
                this.callLiveData = callLiveData;
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                // Network or conversion failures become an ApiResponse built from the throwable.
                // HTTP error statuses arrive through onResponse instead.
                callLiveData.postValue(new com.platform.usercenter.basic.core.mvvm.ApiResponse(call,throwable));
            }

            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                callLiveData.postValue(new com.platform.usercenter.basic.core.mvvm.ApiResponse(call, response));
            }
        }
    }
}
