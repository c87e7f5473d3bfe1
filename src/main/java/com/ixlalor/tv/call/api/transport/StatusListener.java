/*
 * Callbacks for an operation's lifecycle: start, stop, error, and a string result.
 */
package com.ixlalor.tv.call.api.transport;

public interface StatusListener {
    void onStart();

    void onStop();

    void onError();

    void onResult(String result);
}
