/*
 * Sends account-component statistics to the report endpoint. handle() parses the stored raw body
 * into account report beans through the converter and drops items without log_tag or event_id. It
 * wraps each remaining bean's reflected field map in a StatisticReportBean, then signs the list in
 * a StatUploadMonitorParam and posts it as JSON with a blocking OkHttp call. It reports itself as
 * handled in every outcome, with or without a response.
 */
package com.platform.usercenter.statistic.monitor.chain;

import android.text.TextUtils;

import com.platform.usercenter.common.json.JsonHelper;
import com.platform.usercenter.common.log.Logger;
import androidx.annotation.Keep;
import com.platform.usercenter.statistic.monitor.StatMonitorConverter;
import com.platform.usercenter.statistic.monitor.bean.AccountStatisticReportBean;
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
 * @Description 用户账户组件上报
 */
@Keep
public class AccountHandler implements IHandler {
    private static final String TAG = "AccountHandler";
    private final MediaType mMediaType = MediaType.parse("application/encrypted-json;charset=utf-8");
    private static final String REQUEST_PATH = "api/client/account/report";
    private final String mOriginBody;
    private final OkHttpClient mOkHttpClient;
    private final String mBaseUrl;
    // 用来处理白名单&转换格式
    private final StatMonitorConverter mCoreDataConvert = new StatMonitorConverter<AccountStatisticReportBean, StatisticReportBean>() {

        @Override
        public boolean isFiltered(AccountStatisticReportBean data) {
            // Items missing either the tag or the event id are dropped before conversion.
            return data == null || TextUtils.isEmpty(data.log_tag) || TextUtils.isEmpty(data.event_id);
        }

        @Override
        public StatisticReportBean convertItem(AccountStatisticReportBean data) {
            Map<String, Object> fieldMap = ObjectFieldMap.toFieldMap(data);
            // A bean whose reflected map is null or empty yields null instead of an empty report
            // item.
            if (fieldMap != null && fieldMap.size() > 0) {
                StatisticReportBean statisticReportBean = new StatisticReportBean();
                statisticReportBean.logContext = fieldMap;
                return statisticReportBean;
            }
            return null;
        }
    };

    public AccountHandler(String body, OkHttpClient okHttpClient, String baseUrl) {
        mOriginBody = body;
        mOkHttpClient = okHttpClient;
        mBaseUrl = baseUrl;
    }

    @Override
    public ChainResult handle() {
        Logger.info(TAG,"AccountHandler");
        List<StatisticReportBean> bodyData = mCoreDataConvert.convertBody(mOriginBody, AccountStatisticReportBean.class);
        if (CollectionUtils.isEmpty(bodyData)) {
            Logger.warn(TAG, "bodyData is empty so return");
            // Having nothing to send still counts as handled, with a null response.
            return new ChainResult(true, null);
        }
        StatUploadMonitorParam statUploadMonitorParam = new StatUploadMonitorParam(bodyData);
        Request.Builder builder = new Request.Builder();
        builder.post(RequestBody.create(mMediaType, JsonHelper.toJson(statUploadMonitorParam)));
        // The base URL is joined directly to the path, so it must already end with a separator.
        builder.url(mBaseUrl + REQUEST_PATH);
        Response response = null;
        try {
            // execute() blocks until the server answers, so handle() has to run off the main
            // thread.
            response = mOkHttpClient.newCall(builder.build()).execute();
        } catch (Exception e) {
            // A failed call is only logged; response stays null and the result is still marked
            // handled.
            Logger.error(TAG, e);
        }
        return new ChainResult(true, response);
    }
}
