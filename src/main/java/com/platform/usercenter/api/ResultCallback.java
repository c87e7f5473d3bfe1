/*
 * Callback that receives either a typed result on success or an integer failure code.
 */
package com.platform.usercenter.api;

public interface ResultCallback<T> {
    void onFail(int code);

    void onSuccess(T result);
}
