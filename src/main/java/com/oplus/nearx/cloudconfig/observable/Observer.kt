/*
 * Combines a value function with ErrorHandler, so observers are invokable and error-aware.
 */
package com.oplus.nearx.cloudconfig.observable

public interface Observer<T> : (T) -> Unit, ErrorHandler
