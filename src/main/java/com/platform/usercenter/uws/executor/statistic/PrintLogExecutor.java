/*
 * Implements the "printLog" JS API: it takes the non-empty "log" string from the call's parameters
 * and hands it to the statistic service's notifyError, then reports success through the callback.
 * It fails with a parameter exception when the log is empty and with a not-implemented exception
 * when the service manager has no statistic service.
 */
package com.platform.usercenter.uws.executor.statistic;

import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import androidx.annotation.Keep;
import com.platform.usercenter.uws.account.api.AccountEventListener;
import com.platform.usercenter.uws.base.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsHandleException;
import com.platform.usercenter.uws.core.exception.UwsNotGrantException;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;

/**
 * jsapi示例：
 * jsapi入参
 * ｛
 *    log: ''
 * ｝
 */
@JsApi(method = "printLog", product = "vip")
@Keep
@UwsPermission(score = 30)
public class PrintLogExecutor extends UwsBaseExecutor {


    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject jsApiObject,
                               IJsApiCallback callback)
            throws UwsNotGrantException, UwsNotImplementException, UwsHandleException, UwsParamException {
        // The "" default makes a missing "log" key and an empty value take the same path, so the
        // single emptiness check below covers both.
        String log = jsApiObject.getString("log", "");
        if (TextUtils.isEmpty(log)) {
            throw new UwsParamException("param log is empty");
        }
        // The service is looked up only after the parameter check passes, so a bad parameter is
        // reported even when no service is registered.
        AccountEventListener statisticService = serviceManager.getStatisticService();
        if (statisticService == null) {
            throw new UwsNotImplementException("statisticService not found");
        }

        // Success is signalled only after notifyError returns; if either earlier check throws, the
        // callback is never told of success.
        statisticService.notifyError(log);
        invokeSuccess(callback);
    }
}
