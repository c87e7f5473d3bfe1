/*
 * Holds a process-wide byte buffer pool and a cached thread pool as static fields. Both getters
 * return null until init runs, and each init call replaces them with new instances.
 */
package com.heytap.ars.manager;

import app.media2.ByteBufferPool;
import app.media2.HeapByteBufferPool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorRegistry {
    public static ByteBufferPool dispatcher;
    public static ExecutorService executor;

    public static ByteBufferPool getDispatcher() {
        return dispatcher;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }


    public static void init() {
        dispatcher = new HeapByteBufferPool();
        executor = Executors.newCachedThreadPool();
    }

}
