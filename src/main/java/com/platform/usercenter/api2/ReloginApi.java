/*
 * Declares the Retrofit POST endpoints used once a session token has expired: querying the user by
 * the expired token, sending and validating a verify code, validating the login password,
 * refreshing the main or secondary token, and fetching a logout ticket. The two calls that
 * complete a login return CoreResponseAndError of UserInfo and SecondRedirectUrlErrorData, the
 * same type LoginApi uses. The two token refreshes each carry their own ErrorData type.
 */
package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.DiffLoginResult;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.RefreshTokenBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.ValidateLoginPasswordBean;
import com.platform.usercenter.data.ValidateVerifyCodeLoginBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReloginApi {
    /**
     * 过期token流程验证验证码并登录
     */
    @POST(value = "api/relogin/v8.9/validate-verify-code-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validateVerifyCodeAndLogin(@Body ValidateVerifyCodeLoginBean.Request data);

    /**
     * Shares the v6.1/token prefix with refreshToken but returns
     * RefreshSecondaryTokenBean.Response, whereas refreshToken returns DiffLoginResult.
     */
    @POST(value = "v6.1/token/refresh-secondary-token")
    LiveData<ApiResponse<CoreResponseAndError<RefreshSecondaryTokenBean.Response, RefreshSecondaryTokenBean.ErrorData>>> refreshSecondaryToken(@Body RefreshSecondaryTokenBean.Request data);

    /**
     * Unlike validateVerifyCodeAndLogin, this reply has no typed error payload, only a
     * CoreResponse of the send result.
     */
    @POST(value = "api/relogin/v8.9/send-verify-code")
    LiveData<ApiResponse<CoreResponse<SendVerifyCodeBean.Response>>> sendVerifyCode(@Body SendVerifyCodeBean.Request request);


    /*
     * 获取登出的ticket
     */
    @POST(value = "v8.1/logout/get-ticket")
    LiveData<ApiResponse<CoreResponse<GetTicketBean.Response>>> getLogoutTicket(@Body GetTicketBean.Request request);

    /**
     * 过期token流程中验证登录密码的接口
     */
    @POST(value = "api/relogin/v8.9/validate-login-password")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validateLoginPassword(@Body ValidateLoginPasswordBean.Request data);
    /**
     * 使用过期token查询用户信息
     */
    @POST(value = "api/relogin/v8.9/query-userinfo-by-overtime-token")
    LiveData<ApiResponse<CoreResponse<QueryUserinfoTokenBean.Response>>> queryUserinfoByOvertimeToken(@Body QueryUserinfoTokenBean.Request request);
    /**
     * 刷新主token
     */
    @POST(value = "v6.1/token/refresh-token")
    LiveData<ApiResponse<CoreResponseAndError<DiffLoginResult, RefreshTokenBean.ErrorData>>> refreshToken(@Body RefreshTokenBean.Request data);
}
