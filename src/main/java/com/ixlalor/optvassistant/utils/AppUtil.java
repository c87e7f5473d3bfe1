package com.ixlalor.optvassistant.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.ui.activity.OPCopyrightActivity;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.List;

public class AppUtil {

    /**
     * Returns an empty string if this app's own package lookup fails.
     */
    public static String getVersionName() {

        String versionName = "";
        PackageManager packageManager = OPTVAssistApp.getAppContext().getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(OPTVAssistApp.getAppContext().getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * ssoid must not be null; a null stored id counts as changed, because equals(null) is false.
     */
    public static boolean isAccountChanged(Context context, String ssoid) {
        Logger.debug("AppUtil", "isAccountUpdate sso !=" + ssoid + "," + PreferenceUtils.getAccountSsoid(context));
        if (!ssoid.equals(PreferenceUtils.getAccountSsoid(context))) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isTopActivity(Activity activity, String className) {
        if (activity == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager mActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the front one; an empty or null list means false.
        List<ActivityManager.RunningTaskInfo> runningTaskInfosList = mActivityManager.getRunningTasks(1);
        if (runningTaskInfosList != null && runningTaskInfosList.size() > 0) {
            if (className.equals(runningTaskInfosList.get(0).topActivity.getClassName())) {
                return true;
            }
        }

        return false;
    }

    public static int getDefaultLimit(){
        return 100;
    }

    public static int getMaxLimit(){
        return 100;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * clickAbout travels as the "click_about" extra; the transition override follows startActivity
     * so it applies to this launch.
     */
    public static void openCopyright(Activity reference, int clickAbout) {
        Intent intent = new Intent(reference, OPCopyrightActivity.class);
        intent.putExtra("click_about", clickAbout);
        reference.startActivity(intent);
        reference.overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
    }
}
