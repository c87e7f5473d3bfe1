/*
 * Decides whether an account provider app is available on the device and which package to use.
 * isSupport is true when the OP account package or a user center candidate is installed.
 * getSupportUCPackageName walks the candidates in a fixed order and returns the first installed
 * one, or an empty string, which isSupportUC treats as unsupported. getUCVersionDate feeds a
 * version gate on the primary package, and isHeytapBrand checks the device brand by hash.
 */
package com.heytap.msp.account.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.msp.sdk.base.common.util.AppUtils;
import com.heytap.msp.sdk.base.common.util.Md5Utils;
import com.heytap.msp.sdk.base.common.util.SystemUtils;
import com.heytap.usercenter.accountsdk.utils.UCAccountXor8Provider;
import com.platform.usercenter.basic.provider.StringDecoder;

import java.io.IOException;

@Keep
public class BizSupportUtil {

  /**
   * Both package constants are passed through StringDecoder.decode here before any install check.
   */
  private static final String HEYTAP_VIP_ACCOUNT_PACKAGE_NAME = "kge&`mq|ix&~ax";
  private static final String OP_BRAND = "5836b6c1f251363d1ebc8e1c2e1fb9b9";
  public static final String OP_ACCOUNT_PACKAGE_NAME = "kge&gfmxd}{&ikkg}f|";

  public static boolean isSupport(Context context) {
    return isSupportOP(context) || isSupportUC(context);
  }

  public static boolean isSupportOP(Context context) {
    String opPackageName = StringDecoder.decode(OP_ACCOUNT_PACKAGE_NAME);
    return SystemUtils.isAppInstalled(context, opPackageName);
  }

  public static String getSupportUCPackageName(Context context) {
    String userCenterPackageName = StringDecoder.getUserCenterPackageName();
    // Order is primary, backup, VIP, then the new package name; if the primary is installed but
    // fails the version gate, "" is returned without trying the others.
    if (SystemUtils.isAppInstalled(context, userCenterPackageName)) {
      //特定版本的UC在指定日期范围内返回支持包名为空
      if ("EU_7.3.1".equalsIgnoreCase(AppUtils.getAppVersionName(context, userCenterPackageName))) {
        int date = getUCVersionDate(context, userCenterPackageName);
        // Bounds are exclusive: versionDate 21070101 gives "", while 21060419 itself, or the -1
        // from a failed lookup, keeps the package.
        if (date > 21060419 && date < 21090710) {
          return "";
        }
      }
      return userCenterPackageName;
    } else {
      //尝试获取备份包名
      String userCenterBackUpPackageName = StringDecoder.getUserCenterBackupPackageName();
      if (SystemUtils.isAppInstalled(context, userCenterBackUpPackageName)) {
        return userCenterBackUpPackageName;
      } else {
        String heytapVipPackageName = StringDecoder.decode(HEYTAP_VIP_ACCOUNT_PACKAGE_NAME);
        if (SystemUtils.isAppInstalled(context, heytapVipPackageName)) {
          return heytapVipPackageName;
        } else {
          //尝试获取新包名
          String packageName = UCAccountXor8Provider.getPackageNameNewUserCenterXor8();
          if (SystemUtils.isAppInstalled(context, packageName)) {
            return packageName;
          } else {
            //都没有安装 返回""
            return "";
          }
        }
      }
    }
  }

  public static boolean isSupportUC(Context context) {
    String packageName = getSupportUCPackageName(context);
    return !TextUtils.isEmpty(packageName);
  }

  public static boolean hasComponentEnabled(Context context, String packageName) {
    PackageManager pm = context.getPackageManager();
    // ENABLED and DEFAULT count as usable; any DISABLED state returns false.
    int enabled = pm.getApplicationEnabledSetting(packageName);
    return enabled == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        || enabled == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
  }

  public static int getUCVersionDate(Context context, String packageName) {
    int versionDate = -1;
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
      ApplicationInfo appInfo = info.applicationInfo;
      // A missing metaData bundle, a missing versionDate key or a non-Integer value throws here,
      // and the catch leaves -1, as it does for an uninstalled package.
      versionDate = (Integer) appInfo.metaData.get("versionDate");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return versionDate;
  }

  public static boolean isHeytapBrand() {
    String brand = Build.BRAND;
    try {
      // The brand is upper-cased and MD5-hashed, then compared against three fixed hashes; an
      // IOException from hashing yields false.
      brand = Md5Utils.md5(brand.toUpperCase());
      return TextUtils.equals("67843bc0e7e7b09cc369beabf05e9d30", brand) ||
          TextUtils.equals("60c89617499cd5202c71062b5f22087d", brand) ||
          TextUtils.equals(OP_BRAND, brand);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return false;
  }
}
