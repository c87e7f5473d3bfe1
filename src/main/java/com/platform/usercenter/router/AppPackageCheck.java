/*
 * Reports whether the running app's package name differs from the target package name that
 * StringDecoder supplies.
 */
package com.platform.usercenter.router;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.provider.StringDecoder;

public final class AppPackageCheck {

    public static boolean isForeignPackage() {
        return !StringDecoder.getTargetPackageName().equals(AppContextHolder.appContext.getPackageName());
    }
}
