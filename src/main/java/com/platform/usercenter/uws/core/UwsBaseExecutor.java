/*
 * Base for JS API executors. execute records the calling page's URL from the fragment's WebView
 * and checks that the domain's score meets the level in the subclass's UwsPermission annotation.
 * It then hands off to the subclass's executeDate and turns every exception escaping these steps
 * into a failure callback with a numeric code. The invoke helpers send success and failure replies
 * through UwsExecutorResponse. serviceManager and currUrl are rewritten on each execute call, and
 * subclasses read them during executeDate.
 */
package com.platform.usercenter.uws.core;

import android.webkit.WebView;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApiObject;
import androidx.annotation.Keep;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.uws.base.UwsConstants;
import com.platform.usercenter.uws.base.annotation.UwsPermission;
import com.platform.usercenter.uws.core.exception.UwsHandleException;
import com.platform.usercenter.uws.core.exception.UwsNotGrantException;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.core.exception.UwsParamException;
import com.platform.usercenter.uws.manager.UwsDomainHolder;
import com.platform.usercenter.uws.manager.UwsServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有的 jsapi 执行器的基类
 *
 */
@Keep
public abstract class UwsBaseExecutor implements IJsApiExecutor {
    protected UwsServiceManager serviceManager = null;
    protected String currUrl = "";

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject request, IJsApiCallback callback) {

        serviceManager = UwsServiceManager.getInstance();
        WebView webView = fragment.getWebView(WebView.class);
        // currUrl has to be set before checkScorePass runs, because both the score check and
        // getScore look up this URL.
        currUrl = webView.getUrl();

        Logger.debug("BaseExecutor url=====>:" + currUrl);
        Logger.debug("BaseExecutor start:" + getClass().toString());
        long before = System.currentTimeMillis();
        // Codes are 4001 for a low domain score, 4005 for bad parameters, 5000 for handling
        // errors, 5001 for unimplemented actions, and 5999 for anything else, including
        // JSONException and IllegalArgumentException from executeDate.
        try {
            checkScorePass();
            executeDate(fragment, request, callback);
            Logger.debug("BaseExecutor end:" + getClass().toString() + " exe time:" + (System.currentTimeMillis() - before));
        } catch (UwsNotGrantException e) {
            invokeFail(callback, 4001, e.getMessage());
        } catch (UwsParamException e) {
            invokeFail(callback, 4005, e.getMessage());
        } catch (UwsHandleException e) {
            invokeFail(callback, 5000, e.getMessage());
        } catch (UwsNotImplementException e) {
            invokeFail(callback, 5001, e.getMessage());
        } catch (Exception e) {
            invokeFail(callback, 5999, e.getMessage());
        }
    }

    public void invokeComm(IJsApiCallback callback, int code, String msg, JSONObject result) {
        UwsExecutorResponse.invokeComm(callback, code, msg, result);
    }

    /**
     * Replies with the generic 5999 code and the message "fail", and unlike the three-argument
     * overload writes no log line.
     */
    public void invokeFail(IJsApiCallback callback) {
        UwsExecutorResponse.invokeComm(callback, 5999, "fail", null);
    }

    public void invokeFail(IJsApiCallback callback, String msg) {
        invokeFail(callback, 5999, msg);
    }

    public void invokeFail(IJsApiCallback callback, int code, String msg) {
        UwsExecutorResponse.invokeComm(callback, code, msg, null);
        Logger.info(UwsConstants.TAG, "UwsBaseExecutor invokeFail code = '" + code + "', msg= '" + msg + "'");
    }

    public void invokeSuccess(IJsApiCallback callback) {
        invokeSuccess(callback, null);
    }

    public void invokeSuccess(IJsApiCallback callback, JSONObject result) {
        UwsExecutorResponse.invokeSuccess(callback, result);
    }

    /**
     * Lets a subclass score the current URL for a permission type other than the one in its
     * annotation.
     */
    protected int getScore(int scorePermissionType) {
        return UwsDomainHolder.getInstance().getWhiteList().getScore(currUrl, scorePermissionType);
    }

    protected abstract void executeDate(IJsApiFragmentInterface fragment, JsApiObject request, IJsApiCallback callback) throws JSONException, IllegalArgumentException, UwsHandleException, UwsParamException, UwsNotImplementException, UwsNotGrantException;

    /**
     * Each subclass must carry UwsPermission; otherwise the annotation is null, the lookup throws
     * and execute replies 5999. Example: with the default minimum of 100, a domain whose entry
     * scores 80 for the permission type throws here and gets 4001. A host listed in
     * UwsWhiteListChecker scores 100 and passes.
     */
    public void checkScorePass() throws UwsNotGrantException {
        UwsPermission annotation = getClass().getAnnotation(UwsPermission.class);
        int minScore = annotation.score();
        int permissionType = annotation.permissionType();
        int urlScore = UwsDomainHolder.getInstance().getWhiteList().getScore(currUrl, permissionType);
        if (urlScore < minScore) {
            Logger.info(UwsConstants.TAG, "urlScore=" + urlScore + ", minScore=" + minScore);
            throw new UwsNotGrantException("the domain's security score is not enough, please apply for permission");
        }
    }
}
