/*
 * Starts web pages inside the app. openInnerBrowser sends a URL to the in-app browser route
 * through ARouter. openSecurityPage either launches UcLoadingWebActivity directly or uses that
 * same route, passing the logout and clear-data flags along. Both carry the page address under the
 * extra "extra_url".
 */
package com.platform.usercenter.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

/**
 * 分拣到web页面启动请求
 */

public class InnerNavigator {

    /**
     * methodClassNames is optional; when it is empty, the route gets no "method_class_names"
     * extra.
     */
    public static void openInnerBrowser(Context context, String url, String methodClassNames) {
        Postcard postcard = ARouter.getInstance()
            .build("/webloading/innerbrowser");
        postcard.withString("extra_url", url);
        if (!TextUtils.isEmpty(methodClassNames)) {
            postcard.withString("method_class_names", methodClassNames);
        }
        // A context that is not an Activity has no task to join, so NEW_TASK is added before
        // navigating.
        if (!(context instanceof Activity)) {
            postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        postcard.navigation();
    }


    /**
     * 打开验证界面
     */
    public static void openSecurityPage(Activity activity, boolean result, String loginUrl, boolean logout,
        int requestCode, boolean clearData) {
        Intent intent = new Intent();
        intent.putExtra("FINDPSD_2_LOGOUT", logout);
        intent.putExtra("activity_extra_key_flag_clean_data", clearData);
        // When result is true, a toast is shown and the activity is started directly with
        // requestCode, so the caller's onActivityResult receives the reply.
        if (result) {
            Toast.makeText(AppContextHolder.appContext, "UserSecurityWebActivity不存在",
                Toast.LENGTH_SHORT).show();
            intent.setComponent(new ComponentName(activity, UcLoadingWebActivity.class));
            intent.putExtra("extra_url", loginUrl);
            activity.startActivityForResult(intent, requestCode);
        } else {
            Postcard postcard = ARouter.getInstance()
                .build("/webloading/innerbrowser");
            // The two bridge class names are joined with "&" into one extra value.
            postcard.withString("method_class_names",
                Data2JSMethod.class.getName() + "&" + JSCommondMethod.class.getName());
            postcard.withString("extra_url", loginUrl);
            postcard.withBoolean("FINDPSD_2_LOGOUT", logout);
            postcard.withBoolean("activity_extra_key_flag_clean_data", clearData);
            // Passing the activity and requestCode makes the routed launch report its result back
            // to that activity.
            postcard.navigation(activity, requestCode);
        }
    }

}
