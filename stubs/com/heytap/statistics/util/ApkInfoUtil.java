// Stands in for the vendor statistics SDK's ApkInfoUtil (com.heytap.statistics.util, not served by any registry):
// the app code it reported is this app's version code.
package com.heytap.statistics.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class ApkInfoUtil {
    private ApkInfoUtil() {
    }

    public static int getAppCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
