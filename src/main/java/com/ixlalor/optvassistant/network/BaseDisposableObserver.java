/*
 * Wraps an RxJava observer around CommonResponse replies and routes each outcome to one of three
 * callbacks that a subclass implements. onResult gets the result when ret is 0, and
 * onBusinessError gets the code and message for any other ret. onFailure handles a null response,
 * a stream error, or no network when the subscription starts. Exceptions thrown by these callbacks
 * are caught and printed, so they never reach RxJava's error path, and onComplete does nothing.
 */
package com.ixlalor.optvassistant.network;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.ixlalor.optvassistant.base.device.NetworkUtils;
import com.ixlalor.optvassistant.net.bean.CommonResponse;
import com.ixlalor.tv.util.Logger;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public abstract class BaseDisposableObserver<T> extends DisposableObserver<CommonResponse<T>> {
    private Context context;

    protected abstract void onBusinessError(int code, String message) throws Exception;

    /**
     * isNetworkError is true for no connection at start and for IOException, TimeoutException or
     * NetworkErrorException from the stream, false for everything else.
     */
    protected abstract void onFailure(Throwable error, boolean isNetworkError) throws Exception;

    protected abstract void onResult(T result) throws Exception;

    public BaseDisposableObserver(Context context) {
        this.context = context;
    }

    @Override
    protected void onStart() {
        // onStart runs as the subscription begins, before any item arrives, so disposing here
        // cancels the upstream request before it can deliver.
        super.onStart();
        // Fail fast and drop the subscription when there is no network.
        if (!NetworkUtils.isNetworkConnected(this.context)) {
            try {
                onFailure(new IOException("No network available."), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Checking isDisposed first keeps dispose from running a second time if onFailure
            // already disposed this observer.
            if (!isDisposed()) {
                dispose();
            }
        }
    }

    @Override
    public void onNext(CommonResponse<T> response) {
        if (response == null) {
            try {
                Logger.error("BaseDisposableObserver", "Fatal Error, Response content is null.");
                onFailure(new Exception("Response content is null."), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.getRet() == 0) {
            try {
                handleSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Logger.error("BaseDisposableObserver", "onBusinessError: status=" + response.getRet() + ", errorMsg=" + response.getErrmsg());
                onBusinessError(response.getRet(), response.getErrmsg());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subclasses can override this to read more of the response than getResult.
     */
    protected void handleSuccess(CommonResponse<T> commonResponse) throws Exception {
        onResult(commonResponse.getResult());
    }

    @Override
    public void onError(Throwable error) {
        Logger.error("BaseDisposableObserver", "onError:" + error);
        try {
            // IOException also covers OkHttp socket failures such as SocketTimeoutException, which
            // extends InterruptedIOException. A Retrofit HttpException for a non-2xx status is not
            // an IOException, so it reports false.
            if ((error instanceof IOException) || (error instanceof TimeoutException) || (error instanceof NetworkErrorException)) {
                onFailure(error, true);
            } else {
                onFailure(error, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }
}
