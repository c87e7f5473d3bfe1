/*
 * Final step of the feedback upload: it takes the zip emitted by
 * FeedbackPresenter.createReportFile and submits it with its UploadFunction's report data and user
 * agent and the stored access token.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.feedback.FeedbackService;
import com.ixlalor.optvassistant.feedback.response.ReportResponse;

import java.io.File;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class FileUploadFunction implements Function<File, ObservableSource<ReportResponse>> {
    final String accessToken;
    final UploadFunction uploadFunction;


    FileUploadFunction(UploadFunction uploadFunction, String accessToken) {
        this.uploadFunction = uploadFunction;
        // The token is captured per upload because a new instance is built for each
        // UploadFunction.apply call.
        this.accessToken = accessToken;
    }

    @Override
    public ObservableSource<ReportResponse> apply(File file) throws Exception {
        return FeedbackService.getInstance().submitReport(uploadFunction.reportData, accessToken, uploadFunction.feedbackInfo.getUserAgent(), file);
    }
}
