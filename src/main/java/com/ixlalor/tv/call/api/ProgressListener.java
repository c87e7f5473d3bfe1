/*
 * Callback reporting integer state changes and integer progress, plus inherited onFail.
 */
package com.ixlalor.tv.call.api;

public interface ProgressListener extends ApiListener {
    void onState(int state);

    void onProgress(int progress);
}
