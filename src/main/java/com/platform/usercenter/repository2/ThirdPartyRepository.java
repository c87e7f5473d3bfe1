/*
 * Declares third-party account flows returning LiveData of Resource. They cover login using an
 * isLogin flag and a component token, binding a user name and area code to a third-party token,
 * requesting a code, and checking a login code against a bind token.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;

public interface ThirdPartyRepository {

  LiveData<Resource<UserInfo>> loginByThirdParty(boolean isLogin, String componentToken);

  LiveData<Resource<TrafficThirdBindResponse>> bindThirdParty(
      String userName, String areaCode, String thirdToken);

  LiveData<Resource<SendCodeResponse.Data>> getThirdPartyCode(
      String loginName, String componentToken);

  LiveData<Resource<ThirdCheckLoginCodeResponse.Data>> checkThirdPartyLoginCode(
      String componentToken, String bindToken);
}
