/*
 * Process-wide holder of background executors, reached through getInstance. The holder-class idiom
 * makes the JVM create the single instance on the first getInstance call, with thread-safe
 * initialization and no locking. The IO executor runs tasks one at a time in submission order; the
 * network executor is a cached pool that adds threads as tasks arrive.
 */
package com.ixlalor.optvassistant.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private Executor ioExecutor = Executors.newSingleThreadExecutor();

    private Executor networkExecutor;

    /**
     * Runs each command later on the main looper's thread by posting it to a Handler.
     */
    private static class MainThreadExecutor implements Executor {
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    }

    public static AppExecutors getInstance() {
        return SingletonHolder.instance;
    }


    private static final class SingletonHolder {

        private static final AppExecutors instance = new AppExecutors();
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    private AppExecutors() {
        Executors.newSingleThreadExecutor();
        networkExecutor = Executors.newCachedThreadPool();
        new MainThreadExecutor();
    }

}
