/*
 * Runs Runnables in the background on one of two lazily created, process-wide executors. The
 * single-thread executor runs commands one after another in submission order, and the cached pool
 * starts threads as needed. Null commands are ignored, and any error thrown while creating a pool
 * or submitting to it is printed rather than passed to the caller.
 */
package com.ixlalor.tv.call.api.transport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {

    private static ExecutorService cachedPool;
    private static ExecutorService singleThreadPool;

    public static void executeOnSingleThread(Runnable command) {
        if (command == null) {
            return;
        }
        try {
            singleThreadPool = getSingleThreadPool();
            singleThreadPool.execute(command);
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    public static void executeOnCachedThread(Runnable command) {

        if (command == null) {
            return;
        }
        try {
            cachedPool = getCachedPool();
            cachedPool.execute(command);
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    private static ExecutorService getCachedPool() {
        if (cachedPool == null) {
            // The second null test inside the lock stops two threads that both saw null outside it
            // from each building a pool.
            synchronized (AsyncExecutor.class) {
                if (cachedPool == null) {
                    cachedPool = Executors.newCachedThreadPool();
                }
            }
        }
        return cachedPool;
    }

    private static ExecutorService getSingleThreadPool() {
        if (singleThreadPool == null) {
            synchronized (AsyncExecutor.class) {
                if (singleThreadPool == null) {
                    singleThreadPool = Executors.newSingleThreadExecutor();
                }
            }
        }
        return singleThreadPool;
    }
}
