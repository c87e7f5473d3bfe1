/*
 * Fetches a business URL for a code and data pair, then opens it in UcLoadingWebActivity,
 * reporting progress through WebPageCallback. openWebPage forwards to fetchAndOpenWebPage with
 * fixed defaults. That method calls onStart, sends a GetBusinessUrlProtocol request, and on a
 * usable URL hands off to startWebActivity, which launches the page for a result. The callback
 * order differs by path. After a server reply, any error callback comes before onFinish. After a
 * request failure, onFinish comes before onError, and nothing is called at all if the activity is
 * already finishing.
 */
package com.platform.usercenter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.api.ResultCallback;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

public class AccountWebNavigator {


    /**
     * 页面跳转下一步处理
     */
    public interface WebPageCallback {
        /**
         * Called synchronously, before the URL request is sent.
         */
        void onStart();

        /**
         * Called once after every server reply, whatever its outcome, and on request failure
         * before onError.
         */
        void onFinish();

        /**
         * @param errCode 错误码
         */
        void onError(int errCode);

        /**
         * 服务端错误
         *
         * @param errorCode
         * @param serverMsg
         */
        void onServerError(String errorCode, String serverMsg);
    }

    /**
     * 打开网页
     *
     * @param activity
     * @param callback
     * @param code
     * @param data
     */
    public static void openWebPage(Activity activity, WebPageCallback callback, String code, String data) {
        // Uses these defaults: closeFinish false, startToLogin false, singleTask false, and
        // request code 652 for the launched page.
        fetchAndOpenWebPage(activity, false, callback, code, data, false, 652, false);
    }


    /**
     * 请求业务地址并打开网页
     *
     * @param activity
     * @param closeFinish
     * @param webPageCallback
     * @param code
     * @param data
     * @param startToLogin
     * @param webViewRequestCode
     */
    public static void fetchAndOpenWebPage(Activity activity, boolean closeFinish, WebPageCallback webPageCallback, String code,
                                           String data, boolean startToLogin, int webViewRequestCode, boolean singleTask) {
        WebPageCallback callback = webPageCallback;
        if (callback != null) {
            callback.onStart();
        }
        // closeFinish is sent with the request and is also reused later as startWebActivity's
        // isFindPwdFromSecurity flag.
        GetBusinessUrlProtocol.GetUrlParam param = new GetBusinessUrlProtocol.GetUrlParam(code, data, closeFinish);
        new GetBusinessUrlProtocol().sendRequest(activity.hashCode(), param,
                new ResultCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {

                    @Override
                    public void onSuccess(CommonResponse<GetBusinessUrlProtocol.GetUrlResult> result) {
                        // A successful reply with null data or an empty requestUrl opens nothing;
                        // only onFinish follows.
                        if (result.isSuccess()) {
                            if (result.data != null
                                    && !TextUtils.isEmpty(result.data.requestUrl)) {
                                if (callback != null) {
                                    startWebActivity(activity, closeFinish, result.data.requestUrl, startToLogin, webViewRequestCode, singleTask);
                                }
                            }
                        } else {
                            // For a failed reply, the server's error code is turned into a string
                            // for onServerError, for example 1001 becomes "1001". A failed reply
                            // with no error body is reported as onError(3).
                            CommonResponse.ErrorResp errResp = result.error;
                            if (errResp != null) {
                                if (callback != null) {
                                    callback.onServerError(errResp.code + "",
                                            errResp.message);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onError(3);
                                }
                            }
                        }
                        // Reached after all three reply branches, so onFinish always follows any
                        // error callback sent above.
                        if (null != callback) {
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onFail(int code) {
                        // Once the activity is finishing, a failed request is dropped silently,
                        // and neither onFinish nor onError fires.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (callback != null) {
                            // The order is the reverse of the reply path: onFinish runs first,
                            // then onError with the failure code.
                            callback.onFinish();
                            callback.onError(code);
                        }
                    }
                });
    }

    /**
     * 跳转至 UcLoadingWebActivity
     *
     * @param activity
     * @param isFindPwdFromSecurity
     * @param url
     * @param startToLogin
     * @param webViewRequestCode
     */
    public static void startWebActivity(Activity activity, boolean isFindPwdFromSecurity, String url, boolean startToLogin, int webViewRequestCode, boolean singleTask) {
        // Both extras are set before the branch, but they are only delivered when the activity is
        // actually started.
        Intent intent = new Intent();
        intent.putExtra("FINDPSD_2_LOGOUT", startToLogin);
        intent.putExtra("activity_extra_key_flag_clean_data", singleTask);
        // When the flag is true, the method only shows a toast and returns; no activity is started
        // and no result comes back.
        if (isFindPwdFromSecurity) {
            Toast.makeText(AppContextHolder.appContext, "UserSecurityWebActivity不存在", Toast.LENGTH_SHORT).show();
            return;
        } else {
            intent.setComponent(new ComponentName(activity, UcLoadingWebActivity.class));
            // The extra is the two JS method class names joined by '&', in the form
            // "<Data2JSMethod name>&<JSCommondMethod name>".
            intent.putExtra("method_class_names",
                    new StringBuilder()
                            .append(Data2JSMethod.class.getName())
                            .append("&")
                            .append(JSCommondMethod.class.getName())
                            .toString());
            intent.putExtra("extra_url", url);
        }
        // The page's result returns to this activity's onActivityResult under webViewRequestCode.
        activity.startActivityForResult(intent, webViewRequestCode);
    }

}
