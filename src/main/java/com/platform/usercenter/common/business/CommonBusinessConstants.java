/*
 * Holds this app's own request identity and fixed action strings, all built when the class loads.
 * AppContextHolder.appContext must therefore be set before any field is read.
 */
package com.platform.usercenter.common.business;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.AppSignatureUtil;

public class CommonBusinessConstants {

    public static final String USERCENTRT_PKG_NAGE = AppContextHolder.appContext.getPackageName();

    /**
     * 对应的服务器环境中设置的appcode
     */
    public static final String USERCENTER_APPCODE = "YOUR_APP_CODE";

    public static final String ACTION_USERCENTER_VIP_MAIN_ACTIVITY = "com.usercenter.action.activity.vip_main";

    /**
     * Encoded form of the navigation action, turned into text by StringDecoder.decode.
     */
    private static final String ACTION_USERCENTER_FUC_ACTIVITY_XOR8 = "gxxg&af|mf|&ik|agf&n}fk|agffi~aoi|agf";
    /**
     * 功能导航页面action
     */
    public static final String ACTION_USERCENTER_FUC_ACTIVITY = getFunctionNavigation();

    /**
     * Decodes again on each call, while ACTION_USERCENTER_FUC_ACTIVITY keeps the value decoded at
     * class load.
     */
    public static String getFunctionNavigation() {
        return StringDecoder.decode(ACTION_USERCENTER_FUC_ACTIVITY_XOR8);
    }

    /**
     * 对应服务器端环境中设置的秘钥
     */
    public static final String USERCENTER_SCRECTKEY = "YOUR_SECRET_KEY";
    /**
     * Declared after the code, key and package name, so their initializers have already run; the
     * version code is read from the app context at load time.
     */
    public static final AppInfo USER_CENTER_APPINFO = new AppInfo(
            USERCENTER_APPCODE,
            USERCENTER_SCRECTKEY,
            USERCENTRT_PKG_NAGE,
            AppSignatureUtil.getVersionCode(AppContextHolder.appContext));

    public static final String HT_SYSTEM_SETTINGS = "com.android.settings";
}
