/*
 * Static setters that assign UserInfoProvider's package-private dependency fields. Code outside
 * the class uses them when filling a provider instance.
 */
package com.platform.usercenter;

import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.repository2.ProfileRepository;
import com.platform.usercenter.repository2.UserProfileRepository;

public final class UserInfoProviderFields {
  public static void setRepository(UserInfoProvider instance, UserProfileRepository repository) {
    instance.repository = repository;
  }

  public static void setAccountStore(UserInfoProvider instance, AccountCache accountStore) {
    instance.accountStore = accountStore;
  }

  public static void setPreferences(UserInfoProvider instance, ProfileRepository preferences) {
    instance.preferences = preferences;
  }

  /**
   * This is the storage package's UserProfileRepository, a different type from the repository2 one
   * that setRepository takes.
   */
  public static void setCacheStorage(UserInfoProvider instance,
      com.platform.usercenter.ac.storage.repository2.UserProfileRepository cacheStorage) {
    instance.cacheStorage = cacheStorage;
  }
}
