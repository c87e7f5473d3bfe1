/*
 * Turns the access token from login into the crash report upload, keeping the report data, device
 * info and attachment names that CrashFileUploadFunction later reads back.
 */
package com.ixlalor.optvassistant.presenter;

import android.text.TextUtils;

import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.optvassistant.feedback.FeedbackService;
import com.ixlalor.optvassistant.feedback.model.ReportData;
import com.ixlalor.optvassistant.feedback.response.ReportResponse;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CrashUploadFunction implements Function<String, ObservableSource<ReportResponse>> {
    final List fileNames;
    final String zipName;
    final CrashFeedbackPresenter feedbackPresenter;
    final ReportData reportData;
    final FeedbackInfo feedbackInfo;

    CrashUploadFunction(CrashFeedbackPresenter feedbackPresenter, List fileNames, String zipName, ReportData reportData, FeedbackInfo feedbackInfo) {
        this.feedbackPresenter = feedbackPresenter;
        this.fileNames = fileNames;
        this.zipName = zipName;
        this.reportData = reportData;
        this.feedbackInfo = feedbackInfo;
    }

    @Override
    public ObservableSource<ReportResponse> apply(String accessToken) throws Exception {
        //info: 没有附件时直接发送，否则先打包成zip再发送
        if (ArrayUtils.isEmpty(this.fileNames) && TextUtils.isEmpty(this.zipName)) {
            return FeedbackService.getInstance().submitReport(this.reportData, accessToken, this.feedbackInfo.getUserAgent(), null);
        }
        return this.feedbackPresenter.createReportFile(this.fileNames, this.zipName).flatMap(new CrashFileUploadFunction(this, accessToken));
    }
}
