/*
 * Carries request outcomes onto a Handler's thread. postResponse and postError wrap them in a
 * runnable that the executor hands to handler.post, so listener callbacks run on that Handler's
 * looper rather than on the caller's thread. Before posting, an error whose needCheckNetStatus
 * flag is set is replaced by NetWorkStatusError.customNetWorkError built from the request URL.
 */
package com.platform.usercenter.ac.support.net.toolbox;

import android.os.Handler;

import java.util.concurrent.Executor;

public class ResponseDelivery {

    private final Executor executor;

    public ResponseDelivery(final Handler handler) {
        executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    private <T> PerformError wrapNetworkError(Request<T> request, PerformError error) {
        // This wrapping runs on the posting thread, and flagged errors reach the listener only in
        // the wrapped form.
        if (error.needCheckNetStatus) {
            return NetWorkStatusError.customNetWorkError(request.getUrl(), error);
        }
        return error;
    }

    public <T> void postError(Request<T> request, PerformError error) {
        executor.execute(new ResponseDeliveryRunnable<T>(request, null, wrapNetworkError(request, error)));
    }

    public <T> void postResponse(Request<T> request, T response) {
        executor.execute(new ResponseDeliveryRunnable<T>(request, response, null));
    }


    private class ResponseDeliveryRunnable<T> implements Runnable {
        private final T responseData;
        private final PerformError error;
        private final Request request;

        public ResponseDeliveryRunnable(Request request, T res, PerformError error) {
            this.request = request;
            this.responseData = res;
            this.error = error;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // A result already held by the request is delivered before anything else.
            if (request.hasResult()) {
                request.deliverResponse(request.getResult());
            } else if (error != null) {
                request.deliverError(error);
            } else {
                // With no stored result and no error, responseData is delivered even when it is
                // null.
                request.deliverResponse(responseData);
            }
        }
    }
}
