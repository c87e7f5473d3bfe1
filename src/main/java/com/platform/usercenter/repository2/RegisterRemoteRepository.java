package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;

import java.util.ArrayList;

/**
 * Most parameters are plain Strings passed by position, so argument order matters more than the
 * types.
 */
public interface RegisterRemoteRepository {

  /**
   * userCode comes before token, and both are Strings.
   */
  LiveData<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>>
      verifyRegisterCode(String userCode, String token);

  /**
   * register enabled
   *
   * @return switch
   */
  LiveData<Resource<Boolean>> isRegisterEnabled();

  /**
   * 注册全新用户
   *
   * @param userName 用户名
   * @param loginPwd 登录密码
   * @param isoCode 手机区号
   * @param countryCode 国别码
   * @param validateCode 验证码
   * @return 返回用户登录信息
   */
  LiveData<Resource<UserInfo>> registerUser(
      @NonNull String userName,
      @NonNull String loginPwd,
      @NonNull String isoCode,
      @NonNull String countryCode,
      @NonNull String validateCode);

  /**
   * Send and resend take the same arguments but return different result types, so the two calls
   * are not interchangeable.
   */
  LiveData<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterVerifyCode(
      String userName, String isoCode);

  LiveData<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>>
      resendRegisterVerifyCode(String userName, String isoCode);

  LiveData<Resource<SendCodeResponse.Data>> sendCode(
      String username, String deviceId);

  /**
   * Unlike freePasswordWithCode, this takes cure and an encryption flag but no verification code.
   * Both yield a FreePwdResponse.
   */
  LiveData<Resource<FreePwdResponse>> checkFreePassword(
      String username,
      String password,
      String cure,
      String appId,
      String isoCode,
      boolean enCryptoFlag);

  LiveData<Resource<CheckRegisterCodeData>> checkRegisterCode(
      String userName, String isoCode);

  LiveData<Resource<RegisterVerifyValidateCodeBean.Result>> validateRegisterCode(
      String userName, String isoCode, String validateCode);

  /**
   * Needs clientId and the received code, and has no encryption flag.
   */
  LiveData<Resource<FreePwdResponse>> freePasswordWithCode(
      String username, String password, String appId, String isoCode, String clientId,
      String code);

  LiveData<Resource<ArrayList<String>>> getRegisterAreaList();

  /**
   * Five Strings in a fixed order. validateLoginResult comes first, before the user name.
   */
  LiveData<Resource<UserInfo>> registerByPhone(
      String validateLoginResult,
      String userName,
      String password,
      String uniqueCode,
      String areaCode);

  /**
   * 校验用户是否可以注册
   *
   * @param loginName 用户名
   * @param componentToken 组件token
   * @param clientId 客户端ID
   * @param trafficAppId 节流点ID
   * @param client 当前分支
   */
  LiveData<Resource<CheckRegisterResponse.Data>> checkRegister(
      String loginName, String componentToken,
      String clientId, String trafficAppId, String client);


  /**
   * The encryption flag comes last, after five String arguments.
   */
  LiveData<Resource<UserInfo>> registerAndLogin(
      String componentToken, String region, String iso, String clientId,
      String loginName,
      boolean enCryptoFlag);

  /**
   * The answer is wrapped in Resource, so a false value is only meaningful once the status is
   * success.
   */
  LiveData<Resource<Boolean>> isPhoneRegistered(String loginName);
}
