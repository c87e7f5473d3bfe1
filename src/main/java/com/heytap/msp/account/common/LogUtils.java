/*
 * Logging helper that prefixes every tag with a fixed module prefix and gates most levels on a
 * debug switch. The switch is on when setLoggable(true) was called or when either of two system
 * properties parsed as true at class load; e and i_ignore always log.
 */
package com.heytap.msp.account.common;

import android.util.Log;

import androidx.annotation.Keep;

import com.heytap.msp.sdk.base.common.util.SystemUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

@Keep
public class LogUtils {

  public static boolean isDebug = false;
  private static boolean IS_SYSOPEN = false;
  private static final String TAG = "MSP-ACCOUNT-LOG-";

  static {
    // These properties are read only once, so changing them later has no effect on this class.
    boolean isPanic = Boolean.parseBoolean(SystemUtils.getSystemProperty("persist.sys.assert.panic", "false"));
    boolean isEnable = Boolean.parseBoolean(SystemUtils.getSystemProperty("persist.sys.assert.enable", "false"));
    if (isPanic || isEnable) {
      IS_SYSOPEN = true;
    }
    // Uses i_ignore so this state line appears regardless of the switch.
    i_ignore("","isDebug="+isDebug+" ,IS_SYSOPEN="+IS_SYSOPEN);
  }

  public static void d(String t, String msg) {
    if (isDebug()) {
      Log.d(TAG + t, msg);
    }
  }

  public static void e(String t, String msg) {
    Log.e(TAG + t, msg);
  }

  public static void e(String t, String msg, Throwable tr) {
    Log.e(TAG + t, msg, tr);
  }

  public static void e(Exception e) {
    Log.e(TAG, getStackTrace(e));
  }

  /**
   * Closing the PrintWriter in finally releases it even if printStackTrace throws.
   */
  private static String getStackTrace(final Throwable throwable) {
    final StringWriter sw = new StringWriter();
    final PrintWriter pw = new PrintWriter(sw);
    try {
      throwable.printStackTrace(pw);
      return sw.toString();
    } finally {
      pw.close();
    }
  }

  public static void i(String t, String msg) {
    if (isDebug()) {
      Log.i(TAG + t, msg);
    }
  }

  public static void i_ignore(String t, String msg) {
    Log.i(TAG + t, msg);
  }

  static boolean isDebug() {
    return isDebug || IS_SYSOPEN;
  }

  public static void setLoggable(boolean loggable) {
    isDebug = loggable;
  }

  public static void v(String t, String msg) {
    if (isDebug()) {
      Log.v(TAG + t, msg);
    }
  }

  public static void w(String t, String msg) {
    if (isDebug()) {
      Log.w(TAG + t, msg);
    }
  }

  public static void w(String t, Throwable tr) {
    if (isDebug()) {
      Log.w(TAG + t, tr);
    }
  }
}
