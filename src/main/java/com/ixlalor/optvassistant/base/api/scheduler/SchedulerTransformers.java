/*
 * Builds a reusable RxJava transformer that makes an Observable run its work on the IO scheduler
 * and deliver its results on Android's main thread.
 */
package com.ixlalor.optvassistant.base.api.scheduler;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @desc : 调度器转换
 */
public class SchedulerTransformers {
    /**
     * 线程调度接口方法
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
