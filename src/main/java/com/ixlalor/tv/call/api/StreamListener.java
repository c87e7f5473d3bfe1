/*
 * Callback handing over an InputStream of content, plus inherited onFail reporting.
 */
package com.ixlalor.tv.call.api;

import java.io.InputStream;

public interface StreamListener extends ApiListener {
    void onStream(InputStream content);
}
