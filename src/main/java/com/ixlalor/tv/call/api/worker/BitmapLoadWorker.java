/*
 * Fetches a screenshot from the device API and hands the decoded Bitmap, or a failure code, to a
 * listener. Requests go through an overridden enqueue that keeps at most one waiting request. That
 * enqueue runs this worker on a cached thread from AsyncExecutor instead of the base class's own
 * thread. Each run drains the queue and makes one blocking Retrofit call per request.
 */
package com.ixlalor.tv.call.api.worker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixlalor.tv.call.api.BitmapListener;
import com.ixlalor.tv.call.api.DeviceApiClient;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;
import com.ixlalor.tv.util.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 下载图片工具类
 */
public class BitmapLoadWorker extends QueueWorker<BitmapLoadWorker.BitmapRequest> {

    class BitmapRequest {

        boolean hasBorder;

        BitmapListener callback;

        public BitmapRequest(boolean hasBorder, BitmapListener callback) {
            this.hasBorder = hasBorder;
            this.callback = callback;
        }
    }

    @Override
    public void enqueue(final BitmapRequest request) {
        // A request that arrives while another is still queued is dropped without any callback, so
        // its listener is never called.
        if (queue.isEmpty() == false) {
            return;
        }
        queue.add(request);
        AsyncExecutor.executeOnCachedThread(this);
    }

    public void requestBitmap(boolean hasBorder, final BitmapListener callback) {
        enqueue(new BitmapRequest(hasBorder, callback));
    }

    @Override
    public void run() {
        while (!queue.isEmpty()) {
            final BitmapRequest request = queue.poll();
            // A request queued while this loop runs starts a second run, which may take it first.
            if (request == null) {
                break;
            }
            Call<ResponseBody> call = DeviceApiClient.getApi().screenshot(request.hasBorder);
            try {
                // A null response triggers no callback. The failure codes are the HTTP status when
                // the body is null, -1 when the bytes do not decode to a Bitmap, and 500 on an
                // IOException.
                Response<ResponseBody> response = call.execute();
                if (response != null) {
                    ResponseBody body = response.body();
                    if (body == null) {
                        if (request.callback != null) {
                            request.callback.onFail(response.code());
                        }
                        continue;
                    }
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(body.byteStream());
                    } finally {
                        body.close();
                    }
                    Logger.debug("client", "bitmap = " + bitmap);
                    if (request.callback != null) {
                        if (bitmap == null) {
                            request.callback.onFail(-1);
                        } else {
                            request.callback.onBitmap(bitmap);
                        }
                    }
                }
            } catch (IOException e) {
                if (request.callback != null) {
                    request.callback.onFail(500);
                }
                Logger.error("client", "IOException = " + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
