/*
 * Sends a user-info-changed broadcast, with three empty strings, whenever two paths differ or
 * either one is empty. navigate passes an empty old path, so it always broadcasts.
 * navigateIfChanged(ctx, "a", "a") sends nothing, while ("a", "b") and ("", "a") both broadcast.
 */
package com.platform.usercenter;

import android.content.Context;

import com.alibaba.android.arouter.utils.TextUtils;
import com.platform.usercenter.account.utils.AccountBroadcastSender;

public class NavigationUtils {

    public static void navigate(Context context, String path) {
        navigateIfChanged(context, "", path);
    }

    public static void navigateIfChanged(Context context, String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath) || !oldPath.equals(newPath)) {
            AccountBroadcastSender.sendUserInfoChangedBroadcast(context, "", "", "");
        }
    }
}
