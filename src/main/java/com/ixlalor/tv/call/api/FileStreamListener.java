/*
 * Callback handing over an InputStream body, plus inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

import java.io.InputStream;

public interface FileStreamListener extends ApiListener {
    void onFileStream(InputStream body);
}
