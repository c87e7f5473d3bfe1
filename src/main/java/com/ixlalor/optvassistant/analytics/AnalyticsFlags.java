/*
 * Keeps one-way boolean flags in the private preferences file "firebase_analytics": setFlag stores
 * true via asynchronous apply, and isFlagSet reads it with false as default.
 */
package com.ixlalor.optvassistant.analytics;

import android.content.Context;

public class AnalyticsFlags {

  public static boolean isFlagSet(Context context, String flagName) {
    return context
        .getSharedPreferences("firebase_analytics", 0)
        .getBoolean(flagName, false);
  }

  public static void setFlag(Context context, String flagName) {
    context
        .getSharedPreferences("firebase_analytics", 0)
        .edit()
        .putBoolean(flagName, true)
        .apply();
  }
}
