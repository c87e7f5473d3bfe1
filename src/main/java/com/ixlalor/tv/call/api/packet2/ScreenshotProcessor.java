/*
 * On a load-type-60 packet, reads a path string and fetches that file over HTTP with
 * getRecordVideo, asynchronously through Retrofit's enqueue. When the response has a body, its
 * byte stream goes to FileStreamListeners from TvCallApi's list. If no such listener exists, the
 * body is closed. Failures are ignored, and the packet reader is closed right after the call is
 * queued, before any response arrives.
 */
package com.ixlalor.tv.call.api.packet2;

import android.util.Log;

import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.DeviceApiClient;
import com.ixlalor.tv.call.api.FileStreamListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.http.AppConstants;

import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScreenshotProcessor implements PacketProcessor {

    @Override
    public void process(DataHeader header, byte[] data, ProcessCallback processCallback) {
        Log.i(AppConstants.LOG_TAG, "packageHeader = " + header);
        PacketReader reader = new PacketReader(data);
        String videoPath = reader.readString();
        Log.i(AppConstants.LOG_TAG, "ScreenShotProcesser = " + videoPath);
        // The list is captured now and used later, when Retrofit runs the callback.
        List<ApiListener> listeners = TvCallApi.getInstance().getListeners();
        DeviceApiClient
                .getApi()
                .getRecordVideo(videoPath)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // error responses carry no body
                        if (response != null && response.body() != null) {
                            InputStream is = response.body().byteStream();
                            boolean delivered = false;
                            for (ApiListener apiListener : listeners) {
                                if (apiListener instanceof FileStreamListener) {
                                    delivered = true;
                                    ((FileStreamListener) apiListener).onFileStream(is);
                                    listeners.remove(apiListener);
                                }
                            }
                            if (!delivered) {
                                response.body().close();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
        // Closing the reader here is harmless, because videoPath was read before the call was
        // queued.
        reader.close();
    }

    @Override
    public boolean accepts(DataHeader dataHeader) {
        return dataHeader.getLoad_type() == 60;
    }


}
