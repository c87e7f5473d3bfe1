package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.data.request.RegisterAndLoginBean;
import com.platform.usercenter.data.request.RegisterSetPasswordAndLoginOldBean;
import com.platform.usercenter.data.request.ThirdAccountErrorData;

import java.util.Map;

/**
 * The account a login or register call answers with. The error payloads are filled on the client
 * side when a call fails with extra data.
 */
@Keep
public class UserInfo {
    public String ssoid;
    public String userToken;
    public String primaryToken;
    public String refreshTicket;
    public String userName;
    public String accountName;
    public String loginUsername;
    public String deviceId;
    public String country;
    public String avatarUrl;
    public String userFullName;
    public String firstName;
    public String lastName;
    public boolean needBind;
    public boolean nameModified;
    public Map<String, String> secondaryTokenMap;

    public transient SecondRedirectUrlErrorData mSecondRedirectUrlErrorData;
    public transient RegisterAndLoginBean.ErrorData mRegisterAndLoginBeanErrorData;
    public transient RegisterSetPasswordAndLoginOldBean.RegisterErrorData mRegisterSetPasswordAndLoginErrorData;
    public transient ThirdAccountErrorData mThirdAccountLoginErrorData;
}
