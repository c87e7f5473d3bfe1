/*
 * Reads the flag for not showing the startup tip again from PreferenceStore. It defaults to false,
 * so the dialog is shown until the flag is stored as true.
 */
package com.platform.usercenter.startup;

import android.content.Context;

import static com.platform.usercenter.common.preference.PreferenceStore.*;

import com.platform.usercenter.common.preference.PreferenceStore;

/**
 * CTA弹窗开关配置
 */
public class StartupTipPrefs {
    public static boolean getCTAStartupTip(Context context) {
        return PreferenceStore.getBoolean(context, "cta_startup_tip_nomore", false);
    }

    public static boolean shouldShowStartupTipDialog(Context context) {
        return !getCTAStartupTip(context);
    }
}
