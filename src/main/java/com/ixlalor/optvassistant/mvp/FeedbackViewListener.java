/*
 * View-side feedback callbacks: loading state, loaded info and categories, errors, closing the
 * view, and a category picked by its string name.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.base.vod.data.FeedbackCategoryData;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;

import java.util.List;

public interface FeedbackViewListener {

    void onClose();

    void onShowLoading();

    void onFeedbackLoaded(FeedbackInfo info);

    void onCategoriesLoaded(List<FeedbackCategoryData> categories);

    void onCategorySelected(String category);

    void onHideLoading();

    void onError();
}
