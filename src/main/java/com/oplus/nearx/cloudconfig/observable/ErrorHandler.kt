/*
 * Callback contract for handing a Throwable to an error listener.
 */
package com.oplus.nearx.cloudconfig.observable

public interface ErrorHandler {

    public fun onError(throwable: Throwable)
}
