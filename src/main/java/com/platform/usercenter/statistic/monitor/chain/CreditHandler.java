/*
 * Sends credit-component statistics to the same report path the account handler uses. handle()
 * converts the stored raw body into credit report beans and keeps only those with log_tag,
 * event_id and path set. It wraps each bean's reflected field map in a StatisticReportBean and
 * posts the signed list as JSON with a blocking OkHttp call. Unlike the account handler, it marks
 * its result as not handled in every outcome, even after a successful upload.
 */
package com.platform.usercenter.statistic.monitor.chain;

import android.text.TextUtils;

import com.platform.usercenter.common.json.JsonHelper;
import com.platform.usercenter.common.log.Logger;
import androidx.annotation.Keep;
import com.platform.usercenter.statistic.monitor.StatMonitorConverter;
import com.platform.usercenter.statistic.monitor.bean.CreditStatisticReportBean;
import com.platform.usercenter.statistic.monitor.bean.StatUploadMonitorParam;
import com.platform.usercenter.statistic.monitor.bean.StatisticReportBean;
import com.platform.usercenter.statistic.reflect.ObjectFieldMap;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @Description 信用组件处理逻辑
 */
@Keep
public class CreditHandler implements IHandler {
    private static final String TAG = "CreditHandler";
    private final MediaType mMediaType = MediaType.parse("application/encrypted-json;charset=utf-8");
    private static final String REQUEST_PATH = "api/client/account/report";
    private final String mOriginBody;
    private final OkHttpClient mOkHttpClient;
    private final String mBaseUrl;
    // 用来处理白名单&转换格式
    private final StatMonitorConverter mCoreDataConvert = new StatMonitorConverter<CreditStatisticReportBean, StatisticReportBean>() {

        @Override
        public boolean isFiltered(CreditStatisticReportBean data) {
            // path is required here in addition to the tag and event id, so a bean with an empty
            // path is never uploaded.
            return data == null || TextUtils.isEmpty(data.log_tag) || TextUtils.isEmpty(data.event_id) || TextUtils.isEmpty(data.path);
        }

        @Override
        public StatisticReportBean convertItem(CreditStatisticReportBean data) {
            Map<String, Object> fieldMap = ObjectFieldMap.toFieldMap(data);
            // Null or empty field maps give null rather than an item with no content.
            if (fieldMap != null && fieldMap.size() > 0) {
                StatisticReportBean statisticReportBean = new StatisticReportBean();
                statisticReportBean.logContext = fieldMap;
                return statisticReportBean;
            }
            return null;
        }
    };

    public CreditHandler(String body, OkHttpClient okHttpClient, String baseUrl) {
        mOriginBody = body;
        mOkHttpClient = okHttpClient;
        mBaseUrl = baseUrl;
    }

    @Override
    public ChainResult handle() {
        Logger.info(TAG,"CreditHandler");
        List<StatisticReportBean> bodyData = mCoreDataConvert.convertBody(mOriginBody, CreditStatisticReportBean.class);
        if (CollectionUtils.isEmpty(bodyData)) {
            Logger.warn(TAG, "bodyData is empty so return");
            // With nothing left after filtering, no request is made and the result carries no
            // response.
            return new ChainResult(false, null);
        }
        StatUploadMonitorParam statUploadMonitorParam = new StatUploadMonitorParam(bodyData);
        Request.Builder builder = new Request.Builder();
        builder.post(RequestBody.create(mMediaType, JsonHelper.toJson(statUploadMonitorParam)));
        // The path is appended to the base URL as it is, with no separator added.
        builder.url(mBaseUrl + REQUEST_PATH);
        Response response = null;
        try {
            // Blocks the calling thread until the server replies or the call throws.
            response = mOkHttpClient.newCall(builder.build()).execute();
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        // handled is false here as well; the only difference a caller sees between outcomes is
        // whether response is null.
        return new ChainResult(false, response);
    }
}
