/*
 * Base RxJava observer for ResultBean responses, used with most VodSearchApi endpoints. onStart
 * fails fast when the device is offline, reporting a network failure and disposing the
 * subscription. onNext treats a null body as a failure, code 0 as success passed through
 * handleResult to onData with getResults, and any other code as a business error. onError marks
 * I/O, timeout and network exceptions as network failures. Every hook call is caught and printed,
 * so a subclass exception never reaches the stream.
 */
package com.ixlalor.optvassistant.vod.hydrogen.observer;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.ixlalor.optvassistant.base.device.NetworkUtils;
import com.ixlalor.optvassistant.vod.hydrogen.bean.ResultBean;
import com.ixlalor.tv.util.Logger;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * 基础观察者（用于处理返回实体的数据类型为{@link ResultBean}）.</br>
 * 默认情况下，如果<code>code == 0</code>,
 * 则会调用{@link #handleResult(ResultBean)}.否则，会调用
 * {@link #onBusinessError(int, String)}
 */
public abstract class BaseResultObserver<T> extends io.reactivex.observers.DisposableObserver<ResultBean<T>> {
    private Context context;

    public BaseResultObserver(Context context) {
        this.context = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs as the subscription starts, so an offline request reports a network failure before
        // any request result arrives.
        if (!NetworkUtils.isNetworkConnected(context)) {
            try {
                onFailure(new IOException("No network available."), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cancels the upstream so nothing further reaches the hooks; the check avoids
            // disposing twice.
            if (!this.isDisposed()) {
                this.dispose();
            }
        }
    }

    @Override
    public void onNext(ResultBean<T> response) {
        int status;
        // A missing body is a non-network failure; the method returns before reading the code.
        if (response == null) {
            try {
                Logger.error("BaseDisposableObserver", "Fatal Error, Response content is null.");
                onFailure(new Exception("Response content is null."), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        status = response.getCode();
        // Success here is code 0, unlike BaseResultNewObserver's status 200; for example code 1
        // goes to onBusinessError with the message from getMsg.
        if (status != 0) {
            try {
                Logger.error("BaseDisposableObserver", "onBusinessError: status=" + status + ", errorMsg=" + response.getMsg());
                onBusinessError(status, response.getMsg());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                handleResult(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 默认处理返回了错误的状态码情况.
     * @param statusCode 返回错误的状态码
     * @param errorMsg 错误描述信息
     */
    protected abstract void onBusinessError(int statusCode, String errorMsg) throws Exception;

    /**
     * 默认处理正确返回情况.
     * @param response 返回的数据
     */
    protected void handleResult(ResultBean<T> response) throws Exception {
        // Passes only the results payload on; overriding this gives access to the whole envelope.
        onData(response.getResults());
    }

    /**
     * 处理真正返回的数据.
     * @param data 返回的实际数据
     */
    protected abstract void onData(T data)throws Exception;

    @Override
    public void onError(Throwable t) {
        Logger.error("BaseDisposableObserver", "onError:" + t);
        try {
            // IOException, TimeoutException, NetworkErrorException and their subclasses count as
            // network errors; every other throwable is reported with false.
            if (t instanceof IOException || t instanceof TimeoutException
                    || t instanceof NetworkErrorException) {
                onFailure(t, true);
            } else {
                onFailure(t, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求失败.
     * @param t 失败原因
     * @param isNetworkError 是否为网络引起的错误
     */
    protected abstract void onFailure(Throwable t, boolean isNetworkError)throws Exception;

    /**
     * Left empty since all data arrives through onNext.
     */
    @Override
    public void onComplete() {
    }
}
