package com.ixlalor.optvassistant.base.api.scheduler;

import io.reactivex.r;
import io.reactivex.z.b.a_2;

/**
 * @desc : 调度器转换
 */
public class SchedulerTransformers {
    /**
     * 线程调度接口方法
     */
    public static <T> r<T, T> applySchedulers() {
        // Upstream work runs on the subscribeOn scheduler; results are delivered on the observeOn
        // scheduler.
        return upstream -> upstream.subscribeOn(io.reactivex.f0.a_2.c())
                .observeOn(a_2.a());
    }
}
