/*
 * Implements a small push-based stream: emit and emitError fan out to the registered observers.
 * map, observeOn and subscribeOn each build a new Observable whose OnSubscribe subscribes lambdas
 * to this one. Each new stream's dispose hook calls clearAll here, so when its last subscriber
 * disposes, cleanup walks back up the chain through every onDispose. Null values are dropped by
 * emitValue rather than delivered. The subscriber list is copy-on-write, so emission can iterate
 * while others subscribe or dispose.
 */
package com.oplus.nearx.cloudconfig.observable

import java.util.concurrent.CopyOnWriteArrayList

public class Observable<T> private constructor(private val onSubscribe: OnSubscribe<T>, private val onDispose: (() -> Unit)?) {

    /**
     * Set once by subscribeOn; map and observeOn pass it on so their downstream stream dispatches
     * the same way.
     */
    private var scheduler: Scheduler? = null

    private val subscribers = CopyOnWriteArrayList<Observer<T>>()

    public fun clearAll() {
        subscribers.clear()
        onDispose?.invoke()
    }

    /**
     * Casts result to T unchecked and returns false when nobody was subscribed, so callers can
     * tell an emit went unheard.
     */
    public fun emit(result: Any): Boolean {
        subscribers.forEach {
            emitValue(it, result as T)
        }
        return subscribers.isNotEmpty()
    }

    public fun <R> map(transformer: (T) -> R): Observable<R> {

        // Subscribing downstream subscribes a lambda upstream, so each upstream value is
        // transformed and then handed to the downstream subscriber.
        val observable = create<R>(object : OnSubscribe<R> {
            override fun subscribe(subscriber: (R) -> Unit) {
                this@Observable.subscribe({
                    emitValue(subscriber, transformer(it))
                }, {
                    if (subscriber is com.oplus.nearx.cloudconfig.observable.ErrorHandler) {
                        subscriber.onError(it)
                    }
                })
            }
        }, {
            clearAll()
        })

        val scd = this.scheduler
        if (scd != null) {
            observable.subscribeOn(scd)
        }

        return observable
    }

    public fun observeOn(scheduler: com.oplus.nearx.cloudconfig.observable.Scheduler): Observable<T> {

        val observable = create<T>(object : OnSubscribe<T> {
            override fun subscribe(subscriber: (T) -> Unit) {
                this@Observable.subscribe({
                    // Each value goes through the given scheduler's dispatcher, so the delivery
                    // thread depends on that scheduler.
                    scheduler.dispatcher.dispatch {
                        emitValue(subscriber, it)
                    }
                }, {
                    if (subscriber is com.oplus.nearx.cloudconfig.observable.ErrorHandler) {
                        subscriber.onError(it)
                    }
                })
            }
        }, {
            clearAll()
        })

        val scd = this.scheduler
        if (scd != null) {
            observable.subscribeOn(scd)
        }

        return observable
    }

    public fun emitError(e: Throwable) {
        subscribers.forEach {
            it.onError(e)
        }
    }

    public fun subscribe(
            subscriber: Observer<T>,
            autoDispose: Boolean = false
    ): com.oplus.nearx.cloudconfig.observable.OtaRestoreDataSource {

        // A repeated observer is listed once, but onSubscribe still runs on every call.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber)
        }

        try {
            // An exception from onSubscribe is reported to every current subscriber, not only this
            // one.
            onSubscribe.subscribe(subscriber)
        } catch (e: Exception) {
            emitError(e)
        }

        val disposable = object : com.oplus.nearx.cloudconfig.observable.OtaRestoreDataSource {
            override fun dispose() {
                synchronized(subscribers) {
                    if (subscribers.indexOf(subscriber) >= 0) {
                        subscribers.remove(subscriber)
                    }
                }

                // Once the last subscriber leaves, onDispose runs; for a stream built by map,
                // observeOn or subscribeOn that clears its upstream source.
                if (subscribers.isEmpty()) {
                    onDispose?.invoke()
                }
            }
        }
        // A CallbackSubscriber defers disposal until its first value or error, while any other
        // observer is removed at once.
        if (autoDispose) {
            when (subscriber) {
                is CallbackSubscriber<*> -> subscriber.setDisposable(disposable)
                else -> {
                    disposable.dispose()
                }
            }
        }
        return disposable
    }

    public fun subscribe(
            subscriber: (T) -> Unit,
            onError: ((Throwable) -> Unit)? = null
    ) = this.subscribe(CallbackSubscriber<T>(subscriber, onError))

    public fun subscribeOn(
        scheduler: com.oplus.nearx.cloudconfig.observable.Scheduler
    ): Observable<T> {
        // A second call throws, so a stream has at most one target scheduler.
        if (this.scheduler != null) {
            throw IllegalArgumentException("you already had set target scheduler for subscriber!!")
        }

        this.scheduler = scheduler

        return create(object : OnSubscribe<T> {
            override fun subscribe(subscriber: (T) -> Unit) {
                this@Observable.subscribe({
                    this@Observable.scheduler?.dispatcher?.dispatch {
                        emitValue(subscriber, it)
                    }
                }, {
                    if (subscriber is com.oplus.nearx.cloudconfig.observable.ErrorHandler) {
                        subscriber.onError(it)
                    }
                })
            }
        }, {
            clearAll()
        })
    }

    /**
     * One-shot subscription: the callback disposes itself after its first value.
     */
    public fun subscribe(subscriber: ((T) -> Unit)) = this.subscribe(CallbackSubscriber(subscriber, null), true)

    companion object {

        fun <T> create(onSubscribe: OnSubscribe<T>, onDispose: (() -> Unit)?) = Observable<T>(onSubscribe, onDispose)

        private fun <T> emitValue(subscriber: ((T) -> Unit)?, value: T?) {
            // Null values are skipped, so a null emit reaches no one.
            if (value != null) {
                subscriber?.invoke(value)
            }
        }
    }
}
