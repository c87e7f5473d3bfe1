/*
 * Holds a shared buffer pool and a cached thread pool in static fields; both are null until init()
 * runs, so init() must come before any use, such as ServerManager.start() running its loop on the
 * executor.
 */
package com.vellania.ars.manager;

import common.io.buffer.pool.BufferPool;
import common.io.buffer.pool.PooledBufferPool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在服务启动时创建线程池和缓冲池，并以静态字段的形式保存。
 */
public class ManagerServices {
    public static BufferPool redirector;
    public static ExecutorService executor;

    public static BufferPool getRedirector() {
        return redirector;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void init() {
        redirector = new PooledBufferPool();
        executor = Executors.newCachedThreadPool();
    }
}
