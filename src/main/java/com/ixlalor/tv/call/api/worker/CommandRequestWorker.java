/*
 * Sends queued text input to the device API one message at a time, each as a blocking Retrofit
 * call on the thread QueueWorker starts, and logs the reply's code and data.
 */
package com.ixlalor.tv.call.api.worker;

import com.ixlalor.tv.call.api.DeviceApiClient;
import com.ixlalor.tv.call.api.bean.CommandReponse;
import com.ixlalor.tv.call.api.bean.InputMessage;
import com.ixlalor.tv.call.api.bean.Result;
import com.ixlalor.tv.util.Logger;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class CommandRequestWorker extends QueueWorker<InputMessage> {

    @Override
    public void run() {
        // When the queue is empty, hasNext() clears the worker's thread under the enqueue lock, so
        // a message added afterwards starts a new thread.
        while (hasNext()) {
            InputMessage inputMessage = queue.poll();
            Call<Result<CommandReponse>> call = DeviceApiClient.getApi().sendText(
                    inputMessage.getText(), inputMessage.isAdd(), inputMessage.getStart());
            try {
                Response<Result<CommandReponse>> response = call.execute();
                if (response != null && response.body() != null) {
                    Result<CommandReponse> result = response.body();
                    Logger.debug("client", "HttpRequestMessageExcuter " +
                            "code = " + result.getCode() + "commandReponse = " + result.getData());
                }
            } catch (IOException e) {
                // The failure is only printed; the message is not retried and the loop moves on to
                // the next one.
                e.printStackTrace();
            }
        }
    }
}
