/*
 * Builds the list of package names that support login and saves it, comma-joined, through
 * AccountPrefs. The list starts with this app, adds installed packages from a fixed default list,
 * then packages owning broadcast receivers for three account actions, then the requesting app
 * recorded by GlobalReqPackageManager, skipping names already present in the last two steps. It
 * can also load an app icon by package name.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.common.cipher.AccountCipher;
import com.platform.usercenter.prefs.AccountPrefs;
import com.platform.usercenter.navigation.LegacyConstants;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PackageUtil {

    public static final String ACTION_RECEIVE_ACCOUNT_LOGOUT = "com.usercenter.action.receive.account_logout";

    /**
     * Each entry is checked against the installed packages and skipped when not installed.
     */
    public static final String[] defaultSupportPkgs = {
            "com.nearme.instant.platform",
            AccountCipher.transform("", 8),
            AccountCipher.transform("", 8)
    };

    /**
     * 根据包名获取ICON
     */
    public static Drawable getPkgPackageIcon(Context context, String pkgName) {
        PackageManager pckMan = context.getPackageManager();
        Drawable icon = null;
        try {
            // Returns null when the package is not installed; the exception is printed, not
            // thrown.
            PackageInfo packageInfo = pckMan.getPackageInfo(pkgName, 0);
            icon = packageInfo.applicationInfo.loadIcon(pckMan);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return icon;
    }

    /**
     * 获取支持登录的包名列表
     */
    public static String[] getSupportLoginPkgs(Context context) {
        List<String> supportLoginPkgs = new ArrayList<String>();
        supportLoginPkgs.add(context.getApplicationContext().getPackageName());

        //客户端认识的白名单
        PackageManager pckMan = context.getPackageManager();
        for (int i = 0; i < defaultSupportPkgs.length; i++) {
            try {
                // getPackageInfo throws rather than returning null for a missing package, so the
                // catch below is the usual not-installed path.
                PackageInfo packageInfo = pckMan.getPackageInfo(defaultSupportPkgs[i], 0);
                if (packageInfo != null) {
                    supportLoginPkgs.add(defaultSupportPkgs[i]);
                }
            } catch (NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        //添加有判断SDK的包名
        List<ResolveInfo> pkgReceivers = new ArrayList<ResolveInfo>();
        // Results of all three queries go into one list, where a package with receivers for
        // several actions appears more than once; the contains check below keeps one entry per
        // package.
        pkgReceivers.addAll(pckMan.queryBroadcastReceivers(new Intent(LegacyConstants.appKey), 0));
        pkgReceivers.addAll(pckMan.queryBroadcastReceivers(new Intent(ACTION_RECEIVE_ACCOUNT_LOGOUT), 0));
        pkgReceivers.addAll(pckMan.queryBroadcastReceivers(new Intent("com.usercenter.action.receiver.SUPPORT_LOGIN"), 0));
        if (!CollectionUtils.isEmpty(pkgReceivers)) {
            for (int i = 0; i < pkgReceivers.size(); i++) {
                String currentPkg = pkgReceivers.get(i).activityInfo.packageName;
                if (!supportLoginPkgs.contains(currentPkg)) {
                    supportLoginPkgs.add(currentPkg);
                }
            }
        }

        // Adds the app that made the current request when one is recorded and not yet listed; a
        // requester that also answered SUPPORT_LOGIN is not added twice.
        AppInfo appInfo = GlobalReqPackageManager.getInstance().getReqAppInfo();
        if (appInfo != null && !TextUtils.isEmpty(appInfo.packageName) && !supportLoginPkgs.contains(appInfo.packageName)) {
            supportLoginPkgs.add(appInfo.packageName);
        }

        // Order is kept: own package first, then defaults, receivers and requester.
        String[] resultArrays = new String[supportLoginPkgs.size()];
        resultArrays = supportLoginPkgs.toArray(resultArrays);

        return resultArrays;
    }

    /**
     * 保存本次需要上传的包名
     */
    public static void saveCurrentUploadPackages() {
        // Rebuilds the list from the package manager on each call instead of reading a cached
        // copy.
        String[] refreshPkgs = PackageUtil.getSupportLoginPkgs(AppContextHolder.appContext);
        // The list always holds at least this app's package, so this branch runs; for packages a
        // and b the stored string is "a,b" with no trailing comma.
        if (refreshPkgs != null && refreshPkgs.length > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < refreshPkgs.length; i++) {
                buffer.append(refreshPkgs[i]);
                if (i != refreshPkgs.length - 1) {
                    buffer.append(",");
                }
            }
            AccountPrefs.setLastRefreshSecondaryToken(AppContextHolder.appContext,
                    buffer.toString());
        }
    }
}
