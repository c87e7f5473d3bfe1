/*
 * Passes the Context to CommonModule.isSupportedDevice; the boolean result is primitive, so there
 * is no null check.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

public final class EnvironmentCheckFactory {
  public static boolean provideEnvironmentCheck(CommonModule instance, Context context) {
    return instance.isSupportedDevice(context);
  }

}
