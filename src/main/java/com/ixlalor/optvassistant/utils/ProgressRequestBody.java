/*
 * OkHttp request body that uploads a file and reports how many bytes have been written. The
 * constructor sets the file, content type and listener once. writeTo streams the file into the
 * sink and calls the listener during the copy and after it.
 */
package com.ixlalor.optvassistant.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void onProgress(long progress);
    }

    protected File file;
    protected String contentType;
    protected ProgressListener listener;

    public ProgressRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            long total = 0;
            long len;
            long sum = 0;
            // Each read moves at most 2048 bytes into the sink's buffer, and the flush sends them
            // out before the next read. If every read fills 2048 bytes, 50 reads reach 102400 and
            // trigger a report.
            while ((len = source.read(sink.buffer(), 2048)) != -1) {
                total += len;
                sum += len;
                sink.flush();
                // report progress roughly every 100 KB
                if (sum >= 102400) {
                    listener.onProgress(total);
                    sum = 0;
                }
            }
            // After the loop, the total is reported once more, even if it equals the last report.
            listener.onProgress(total);
        } finally {
            Util.closeQuietly(source);
        }
    }
}
