/*
 * Static helper that asks CommonModule for a new image Uri for the app context and rejects a null
 * result.
 */
package com.platform.usercenter.di.module;

import android.content.Context;
import android.net.Uri;

import dagger.internal.Preconditions;

public final class UriFactory {
  public static Uri provideUri(CommonModule instance, Context appContext) {
    return Preconditions.checkNotNull(instance.createNewImageUri(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
