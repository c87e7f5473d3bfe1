/*
 * Hook run on every subscribe, given the subscriber as a function.
 */
package com.oplus.nearx.cloudconfig.observable

public interface OnSubscribe<T> {
    public fun subscribe(subscriber: ((T) -> Unit))
}
