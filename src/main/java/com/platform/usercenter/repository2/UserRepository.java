/*
 * Declares account storage and login operations. These cover saving, reading and removing
 * accounts; password, ticket and diff-account logins; sending verify codes; ticket and
 * user-info-token queries; refreshing the secondary token; and looking up account parameters.
 * Network operations return LiveData of Resource, while account reads return plain LiveData.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.DiffLoginResult;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;

import java.util.TreeMap;

public interface UserRepository {

  void saveAccount(@NonNull UpdateLoginStatus account);

  LiveData<AccountInfo> getAccountInfo();

  /**
   * Removes by user name, whereas saveAccount takes a whole UpdateLoginStatus record.
   */
  void removeAccount(@NonNull String userName);

  /**
   * Takes both countryCodeIso and countryCode; all four parameters are plain strings, so the
   * compiler cannot catch a swapped order.
   */
  LiveData<Resource<UserInfo>> loginWithPassword(
      String userName, String password, String countryCodeIso, String countryCode);

  /**
   * Returns plain LiveData with no Resource status, so callers get no loading or error state from
   * this lookup.
   */
  LiveData<AccountAndSecondaryToken> queryAccount(String userName, String accessToken);

  /**
   * 发送登录校验码
   *
   * @param userName 用户名
   */
  LiveData<Resource<SendVerifyCodeBean.Response>> sendLoginVerifyCode(
      String userName, String isoCode);

  /**
   * 获取票据
   *
   * @return 返回票据
   */
  LiveData<Resource<GetTicketBean.Response>> getTicket();

  /**
   * 根据用户名、tag、区号code查询 用户信息Token
   *
   * @param uName 用户名
   * @param areaCode 地区码
   * @return 返回用户的token信息
   */
  LiveData<Resource<QueryUserinfoTokenBean.Response>> queryUserInfoToken(
      String uName, String tag, String areaCode);

  /**
   * 使用票据登录
   *
   * @param loginName 用户名
   * @param ticket 票据
   * @param signature 签名
   * @param areaCode 地区码
   * @return 返回用户信息
   */
  LiveData<Resource<UserInfo>> loginWithTicket(
      String loginName, String ticket, String signature, String userInfoToken, String areaCode);

  /**
   * @param loginName 用户名
   */
  LiveData<Resource<DiffLoginResult>> loginWithDiffAccount(
      String loginName, String trafficToken, String ticket, String areaCode,
      String authMode, boolean isEncrypted);


  /**
   * 刷新二级token
   */
  LiveData<Resource<RefreshSecondaryTokenBean.Response>> refreshSecondaryToken(
      String sToken, String uName, String uToken, String uniqueCode, TreeMap unList);

  /** 获取账号相关参数 */
  LiveData<TreeMap<String, String>> getAccountParams();
}
