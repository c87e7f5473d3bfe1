/*
 * Callback delivering one SendFeedbackResultBean result object, plus inherited onFail error
 * reporting.
 */
package com.ixlalor.tv.call.api;

import com.ixlalor.tv.call.api.bean.SendFeedbackResultBean;

public interface FeedbackResultListener extends ApiListener {
    void onFeedbackResult(SendFeedbackResultBean sendFeedbackResultBean);
}
