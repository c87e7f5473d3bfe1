/*
 * Final step of the crash upload: it receives the zip emitted by createReportFile and submits it
 * along with the report data and user agent held by its CrashUploadFunction and the token given at
 * construction.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.feedback.FeedbackService;
import com.ixlalor.optvassistant.feedback.response.ReportResponse;

import java.io.File;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CrashFileUploadFunction implements Function<File, ObservableSource<ReportResponse>> {
    final String accessToken;
    final CrashUploadFunction uploadFunction;


    CrashFileUploadFunction(CrashUploadFunction crashUploadFunction, String accessToken) {
        // The parent is kept, not copied, so the report data it holds at upload time is what gets
        // sent.
        this.uploadFunction = crashUploadFunction;
        this.accessToken = accessToken;
    }

    @Override
    public ObservableSource<ReportResponse> apply(File file) throws Exception {
        return FeedbackService.getInstance().submitReport(uploadFunction.reportData, accessToken, uploadFunction.feedbackInfo.getUserAgent(), file);
    }
}
