/*
 * Component initializer that maps network error codes to string resources on HtClient's app
 * config, then starts AccountInject with the configured base URL. When the config has no URL, it
 * falls back to a fixed default.
 */
package com.platform.usercenter;

import android.content.Context;

import com.platform.usercenter.account.R;
import com.platform.usercenter.ac.components.provider.ComponentInitializer;
import com.platform.usercenter.resource.CodeResourceMap;
import com.platform.usercenter.client.ClientComponents;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.tools.datastructure.StringUtils;

/**
 * 网络错误处理
 */
public class NetworkErrorHandler implements ComponentInitializer {

    @Override
    public void initialize(Context context, ClientComponents components) {
        String url = components.getConfig().getBaseUrl();
        // StringUtils.isEmpty treats a null or empty base URL the same way; either one gets the
        // fallback.
        if (StringUtils.isEmpty(url)) {
            url = "https://usercenter.example/";
        }

        // put returns the CodeResourceMap, and the other codes are added to that map. -1002 and
        // -1003 share one message, as do -1004 and -1000.
        CodeResourceMap map = HtClient.getInstance().getAppConfig().put(-1001, R.string.ac_ui_network_status_tips_open_connect);
        map.put(-1002, R.string.ac_ui_error_connect);
        map.put(-1003, R.string.ac_ui_error_connect);
        map.put(-1004, R.string.ac_ui_network_status_tips_server_error);
        map.put(-1000, R.string.ac_ui_network_status_tips_server_error);
        // Must run before any AccountInject.getInstance() call, because that method throws until
        // init has run.
        AccountInject.init(context, url);
    }
}
