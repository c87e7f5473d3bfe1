/*
 * Declares user profile operations. getUserProfile, updateAvatar and getBasicInfo return LiveData
 * of Resource, while getProfileRecord and getProfileInfo return plain LiveData without status, and
 * clearProfile returns nothing.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserBasicInfoResult;

public interface UserProfileRepository {
  LiveData<Resource<UserProfileInfo>> getUserProfile(boolean isShowLoading);

  LiveData<AccountAndSecondaryToken> getProfileRecord();

  LiveData<Resource<Boolean>> updateAvatar(String avatarUrl);

  void clearProfile();

  LiveData<Resource<UserBasicInfoResult>> getBasicInfo();

  LiveData<UserProfileInfo> getProfileInfo();
}
