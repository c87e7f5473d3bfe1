package com.platform.usercenter.common.thread.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client's worker pool.
 */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static ExecutorService newExecutor() {
        return Executors.newCachedThreadPool();
    }
}
