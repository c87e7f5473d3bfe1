/*
 * Groups the account layer's result codes: string codes for sign-in outcomes and integer codes
 * compared against UserEntity results.
 */
package com.heytap.msp.account.common;

public interface AccountConstant {

  /**
   * These codes are strings, so compare them with equals, not ==.
   */
  interface SignInAccountResultCode {
    //功能结果码
    String ACCOUNT_LOGIN_FAILED = "1002";

    String ACCOUNT_NOT_LOGIN = "1001";

    String GET_USER_INFO_SUCCESS = "1000";

    String GET_REMOTE_DATA_FAILED = "1004";

    String NETWORK_EXCEPTION = "2001";

    String OPERATION_FAILED = "1003";

    String GET_CACHE_USER_INFO_SUCCESS = "2000";

    String ACCOUNT_EXCEPTION = "3013";

    String USERID_NOT_EXIST = "3031";

    String TOKEN_INVALID = "3040";
  }

  /**
   * AccountReceiver checks UserEntity.getResult against REQ_CANCEL and REQ_SUCCESS, and reports
   * REQ_PARAM_ERROR for any other value.
   */
  public interface UserEntityResult {

    int REQ_SUCCESS = 30001001;
    int REQ_FAILED = 30001002;
    int REQ_CANCEL = 30001004;
    int REQ_OCCUPY = 30001005;
    //其他异常
    int REQ_EXCEPTION = 30001006;
    //安装包不存在
    int REQ_APK_NOT_EXIST = 30001007;
    //非法参数
    int REQ_PARAM_ERROR = 30001102;
    // 无token
    int REQ_TOKEN_NOT_EXIST = 30003040;
    int REQ_LOW_VERSION_SDK = 30003041;
    int REQ_NONE_ACCOUNT = 30003042;
    // user center 安装包不存在
    int REQ_USER_CENTER_NOT_EXIST = 30003043;
    int REQ_NO_SUPPORT_ACCOUNT = 30003044;
    int REQ_NO_SUPPORT_ACCOUNT_NAME = 30003045;
  }
}
