/*
 * Maps the access token from login to the feedback report upload, keeping the presenter, report
 * data, device info and file names that FileUploadFunction reads back.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.optvassistant.feedback.FeedbackService;
import com.ixlalor.optvassistant.feedback.model.ReportData;
import com.ixlalor.optvassistant.feedback.response.ReportResponse;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class UploadFunction implements Function<String, ObservableSource<ReportResponse>> {
    final List fileNames;
    final FeedbackPresenter feedbackPresenter;
    final ReportData reportData;
    final FeedbackInfo feedbackInfo;

    UploadFunction(FeedbackPresenter feedbackPresenter, List list, ReportData reportData, FeedbackInfo feedbackInfo) {
        this.feedbackPresenter = feedbackPresenter;
        this.fileNames = list;
        this.reportData = reportData;
        this.feedbackInfo = feedbackInfo;
    }

    @Override
    public ObservableSource<ReportResponse> apply(String accessToken) throws Exception {
        //info: 没有附件时直接发送，否则先打包成zip再发送
        if (ArrayUtils.isEmpty(this.fileNames)) {
            return FeedbackService.getInstance().submitReport(this.reportData, accessToken, this.feedbackInfo.getUserAgent(), null);
        }
        return this.feedbackPresenter.createReportFile(this.fileNames).flatMap(new FileUploadFunction(this, accessToken));
    }
}
