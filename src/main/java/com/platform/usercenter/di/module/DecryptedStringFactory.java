/*
 * Static entry that runs CommonModule.decrypt on raw and throws through checkNotNull if the result
 * is null.
 */
package com.platform.usercenter.di.module;

import dagger.internal.Preconditions;

public final class DecryptedStringFactory {
  public static String provideDecryptedString(CommonModule instance, String raw) {
    return Preconditions.checkNotNull(instance.decrypt(raw), "Cannot return null from a non-@Nullable @Provides method");
  }
}
