/*
 * Launches the system confirm-device-credential screen when the device has a secure lock.
 * startCredentialConfirm supplies request code 6000 and delegates to
 * startCredentialConfirmForResult, which asks buildCredentialIntent for an intent. That method
 * returns null unless isDeviceSecure reports a lock; in that case nothing starts and the caller
 * gets false.
 */
package com.platform.usercenter.account.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

public class KeyguardUtils {


    /**
     * 生成跳转二次验证的Intent
     *
     * @param context    context
     * @param customHead 二次验证UI的注释
     * @return null代表手机没设置开锁密码
     */
    private static Intent buildCredentialIntent(Context context, String customHead) {
        Intent intent = null;
        if (isDeviceSecure(context)) {
            intent = new Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL");
            // start_type is always set to customize_head, while the header text is added only when
            // it is non-empty.
            intent.putExtra("start_type", "customize_head");
            if (!TextUtils.isEmpty(customHead)) {
                intent.putExtra("customize_head_str", customHead);
            }
        }
        return intent;
    }

    /**
     * 是否有解锁密码
     *
     * @return 是否绑定解锁密码
     */
    private static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean isOn = false;

        // API 23 and above use isDeviceSecure, API 16 to 22 fall back to isKeyguardSecure, and
        // anything older reports no lock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isOn = keyguard.isDeviceSecure();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            isOn = keyguard.isKeyguardSecure();
        }

        return isOn;
    }

    /**
     * 开启验证,默认requestCode=6000
     *
     * @param activity   activity
     * @param customHead 二次验证UI的注释
     * @return 有无无解锁密码（false为没有设置解锁密码）
     */
    public static boolean startCredentialConfirm(Activity activity, String customHead) {
        int requestCode = 6000;
        return startCredentialConfirmForResult(activity, customHead, requestCode);
    }

    /**
     * 开启验证
     *
     * @param activity    activity
     * @param customHead  二次验证UI的注释
     * @param requestCode 验证requestCode
     * @return 有无无解锁密码（false为没有设置解锁密码）
     */
    public static boolean startCredentialConfirmForResult(Activity activity, String customHead, int requestCode) {
        Intent intent = buildCredentialIntent(activity, customHead);
        if (intent != null) {
            // The outcome comes back to the activity's onActivityResult under this requestCode.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } else {
            return false;
        }
    }


}
