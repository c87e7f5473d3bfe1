/*
 * Thin helpers: the app key is the app name, and the primary color is a resource id, not a
 * resolved color.
 */
package com.platform.usercenter.constants;

import android.content.Context;

import com.platform.usercenter.account.support.R;
import com.platform.usercenter.account.utils.AppNameProvider;

public class CommonUtils {
    public static String getAppKey(Context context) {
        return AppNameProvider.getAppName(context);
    }

    public static int getPrimaryColor() {
        return R.color.nx_color_primary_color;
    }
}
