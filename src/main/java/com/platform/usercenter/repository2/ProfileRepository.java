/*
 * Declares profile edits and lookups, each returning LiveData of a Resource. It covers updating
 * and removing a field by name, querying the name by token, updating the full name and nickname
 * from a UserProfileInfo, and updating the avatar from a media file id and key.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;

public interface ProfileRepository {

  LiveData<Resource<String>> updateProfileField(String fieldName, String fieldValue);

  /**
   * 查询用户名
   */
  LiveData<Resource<String>> queryProfileName(String token);

  LiveData<Resource<SettingUpdateUserFullNameBean.ModifyFullNameResult>> updateFullName(
      UserProfileInfo userInfo,
      String firstName,
      String lastName,
      String nickName);

  LiveData<Resource<String>> updateProfileAvatar(
      String token,
      String mediaFileId,
      String key);

  LiveData<Resource<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>> updateNickName(
      UserProfileInfo userInfo,
      String firstName,
      String lastName);

  /**
   * Takes only the field name, unlike updateProfileField, which also takes a value.
   */
  LiveData<Resource<String>> removeProfileField(String fieldName);
}
