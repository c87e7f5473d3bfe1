/*
 * Its signature matches the handler that RxJava's repeatWhen takes, whose input is an
 * Observable<Object>. Each signal on that stream is mapped to a single item delayed by retryDelay
 * milliseconds, and that item makes repeatWhen subscribe to the source again. After
 * setCancelled(true), the next signal maps to an error, and that error is passed downstream.
 */
package com.ixlalor.optvassistant.network;

import androidx.annotation.NonNull;

import com.ixlalor.tv.util.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Re-emits after a fixed delay until polling is cancelled, then ends with an error.
 */
public class RetryWhenHandler implements Function<Observable<Object>, ObservableSource<?>> {
    /**
     * volatile so a setCancelled call from another thread is seen by the next signal's check.
     */
    private volatile boolean retryCancelled = false;
    public int retryCount = 0;
    public long retryDelay = 1000L;

    public RetryWhenHandler(long delayMillis) {
        this.retryDelay = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Object> events) throws Exception {
        return events.flatMap(new Function<Object, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull Object event) throws Exception {
                try {
                    // Blocks the thread that delivers the signal for 50 ms before the cancel flag
                    // is read.
                    Thread.sleep(50);
                    if (RetryWhenHandler.this.retryCancelled) {
                        return Observable.error(new Throwable("轮询结束"));
                    }
                    // delay runs on RxJava's computation scheduler by default, so the
                    // resubscription happens on that thread.
                    return Observable.just(1).delay(RetryWhenHandler.this.retryDelay, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("RetryWhenHandler", "RETRY HANDLER ERROR: " + e);
                    // An empty Observable emits nothing, so this signal causes no resubscription
                    // and the source is not run again for it.
                    return Observable.empty();
                }
            }
        });
    }

    public void setCancelled(boolean cancelled) {
        this.retryCancelled = cancelled;
    }
}
