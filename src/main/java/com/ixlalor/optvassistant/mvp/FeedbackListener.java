/*
 * Feedback flow callbacks: the loading indicator turning on and off, loaded feedback info and
 * categories, the result of sending feedback together with its category, and a generic error.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.base.vod.data.FeedbackCategoryData;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.call.api.bean.SendFeedbackResultBean;

import java.util.List;

public interface FeedbackListener {

    void onShowLoading();

    void onFeedbackLoaded(FeedbackInfo feedbackInfo);

    void onCategoriesLoaded(List<FeedbackCategoryData> categories);

    void onFeedbackSent(FeedbackCategoryData category, SendFeedbackResultBean resultBean);

    void onHideLoading();

    void onError();
}
