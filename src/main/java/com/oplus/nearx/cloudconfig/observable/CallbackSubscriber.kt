/*
 * Adapts a value lambda and an optional error lambda to Observer. When it is given a disposable,
 * it unsubscribes itself after its first value or error.
 */
package com.oplus.nearx.cloudconfig.observable

/**
 * Wraps a value lambda and an optional error lambda as an Observer.
 */
public class CallbackSubscriber<T>(
        private val subscriber: (T) -> Unit,
        private val errorHandler: ((Throwable) -> Unit)?

) : Observer<T> {

    private var disposable: OtaRestoreDataSource? = null

    public fun setDisposable(disposable: com.oplus.nearx.cloudconfig.observable.OtaRestoreDataSource) {
        this.disposable = disposable
    }

    override fun invoke(p1: T) {
        onNext(p1)
    }

    public fun onNext(value: T) {
        subscriber.invoke(value)
        // Disposing right after delivery makes an auto-disposed subscription one-shot.
        disposable?.dispose()
    }

    override fun onError(e: Throwable) {
        errorHandler?.invoke(e)
        disposable?.dispose()
    }
}
