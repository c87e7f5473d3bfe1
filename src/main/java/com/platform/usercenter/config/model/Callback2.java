/*
 * Receives a Result2 that carries either fetched config data or an error.
 */
package com.platform.usercenter.config.model;

public interface Callback2<T> {
    void onResult(Result2<T> result);
}
