/*
 * Declares four registration checks returning LiveData of Resource. They are traffic checks for a
 * mobile number and for a second account, a detailed status check keyed by phone and device
 * details, and a state check by business token, ticket and region.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;

public interface RegisterTrafficRepository {


  /**
   * 手机号注册流量
   */
  LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTrafficByMobile(
      String finalComponentToken, String country, String loginName);

  /**
   * 第二账号注册流量
   */
  LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTrafficByAccount(
      String loginName, String finalComponentToken, String busId);


  /**
   * Arguments are taken by position; the implementation names these six account, regionCode, iso,
   * componentToken, clientId and client.
   */
  LiveData<Resource<CheckRegisterRequestBean.RegisterStatus>> checkRegisterStatus(
      String phoneNumber, String countryIso, String iso,
      String componentToken, String deviceId, String brand);


  LiveData<Resource<CheckRegisterBean.RegisterStatus>> checkRegisterState(
      String bizToken, String ticket, String trafficRegion);
}
