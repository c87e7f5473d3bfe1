/*
 * Callback delivering one FeedbackInfo object, plus inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

import com.ixlalor.tv.call.api.bean.FeedbackInfo;

public interface FeedbackListener extends ApiListener {
    void onFeedback(FeedbackInfo feedback);
}
