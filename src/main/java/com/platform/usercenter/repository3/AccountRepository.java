/*
 * Wraps the account endpoints of the ReloginApi passed to the constructor and returns each server
 * reply as LiveData. Each public method builds a request bean from its arguments and gives it to
 * an anonymous NetworkResource or NetworkBoundResource, whose createCall issues the API call, then
 * returns asLiveData(). The NetworkResource methods pass the server's CoreResponse through
 * unchanged. The NetworkBoundResource methods receive a CoreResponseAndError and reshape it in
 * convertResponse into a CoreResponse, putting the typed error data into the payload on failure.
 * The class keeps no state besides the api field, so its calls do not depend on each other.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.ReloginApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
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

import java.util.TreeMap;

/**
 * 账户相关api：获取ticket、查询用户信息、刷新token、发送验证码、校验登录密码、校验验证码
 */
public class AccountRepository {
    /**
     * Set once in the constructor and read by every createCall; nothing here checks it for null,
     * so a null api only fails when a call is actually issued.
     */
    private final ReloginApi accountApi;

    public AccountRepository(ReloginApi loginApi) {
        this.accountApi = loginApi;
    }

    /**
     * 获取ticket
     *
     * @param userToken userToken
     * @return LiveData<CoreResponse < GetTicketBean.Response>>
     */
    public LiveData<CoreResponse<GetTicketBean.Response>> getTicket(String userToken) {
        return new NetworkResource<GetTicketBean.Response>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<GetTicketBean.Response>>> createCall() {
                // Built inside createCall, so it reads the userToken captured when getTicket was
                // called.
                GetTicketBean.Request request = new GetTicketBean.Request(userToken);
                // The ticket comes from the getLogoutTicket endpoint, and the reply reaches the
                // caller with no convertResponse step.
                return accountApi.getLogoutTicket(request);
            }
        }.asLiveData();
    }

    /**
     * 查询用户信息
     *
     * @param userToken userToken
     * @param gameId    gameId
     * @param type      type
     * @return LiveData<CoreResponse < QueryUserinfoTokenBean.Response>>
     */
    public LiveData<CoreResponse<QueryUserinfoTokenBean.Response>> queryUserinfoToken(String userToken, String gameId, String type) {
        return new NetworkResource<QueryUserinfoTokenBean.Response>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<QueryUserinfoTokenBean.Response>>> createCall() {
                // userToken, gameId and type are all sent to queryUserinfoByOvertimeToken, and the
                // reply is passed through unconverted.
                QueryUserinfoTokenBean.Request request = new QueryUserinfoTokenBean.Request(userToken, gameId, type);
                return accountApi.queryUserinfoByOvertimeToken(request);
            }
        }.asLiveData();
    }

    /**
     * 刷新二级token
     *
     * @param id        id
     * @param appId     appId
     * @param params    params
     * @param signature signature
     * @return LiveData<CoreResponse < RefreshSecondaryTokenBean.Response>>
     */
    public LiveData<CoreResponse<RefreshSecondaryTokenBean.Response>> refreshSecondaryToken(final String id, String appId, TreeMap params, String signature) {
        // Built once before the resource is created, so createCall reuses this one request object
        // rather than rebuilding it.
        final RefreshSecondaryTokenBean.Request request = new RefreshSecondaryTokenBean.Request(id, appId, params, signature);
        return new NetworkBoundResource<RefreshSecondaryTokenBean.Response, RefreshSecondaryTokenBean.ErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<RefreshSecondaryTokenBean.Response, RefreshSecondaryTokenBean.ErrorData>>> createCall() {
                return accountApi.refreshSecondaryToken(request);
            }

            // There are three outcomes. Null data, or a failure with no payload, takes the error
            // branch. Anything else, including a failed reply that still carries data, is wrapped
            // by CoreResponse.success and then gets its success flag overwritten.
            @Override
            protected CoreResponse<RefreshSecondaryTokenBean.Response> convertResponse(CoreResponseAndError<RefreshSecondaryTokenBean.Response, RefreshSecondaryTokenBean.ErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    // An error response needs the error object; without one, for example null data
                    // or a failure carrying neither payload nor error, the method returns null.
                    if (null != data && null != data.getError()) {
                        RefreshSecondaryTokenBean.ErrorData errorData = data.getError().errorData;
                        RefreshSecondaryTokenBean.Response response = null;
                        // The typed ErrorData is moved into a fresh Response so the caller can
                        // read it from the error's payload. Example: code and message present but
                        // errorData null gives CoreResponse.error(code, message, null).
                        if (null != errorData) {
                            response = new RefreshSecondaryTokenBean.Response();
                            response.errorData = errorData;
                        }
                        return CoreResponse.error(data.getError().code, data.getError().message, response);
                    }else{
                        return null;
                    }
                } else {
                    CoreResponse<RefreshSecondaryTokenBean.Response> coreResponse = CoreResponse.success(data.getData());
                    // CoreResponse.success alone would report success, so this restores the
                    // server's flag. Example: isSuccess() false with non-null data gives the
                    // caller the data with success false.
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();
    }

    /**
     * Calls the refreshToken endpoint with a request built once from all six arguments, and
     * converts the reply into a CoreResponse<DiffLoginResult>.
     */
    public LiveData<CoreResponse<DiffLoginResult>> refreshToken(final String ssoId, String clientToken, String token, String firstType, String input, boolean isAreaGlobal) {
        final RefreshTokenBean.Request request = new RefreshTokenBean.Request(ssoId, clientToken, token, firstType, input,isAreaGlobal);
        return new NetworkBoundResource<DiffLoginResult, RefreshTokenBean.ErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<DiffLoginResult, RefreshTokenBean.ErrorData>>> createCall() {
                return accountApi.refreshToken(request);
            }

            @Override
            protected CoreResponse<DiffLoginResult> convertResponse(CoreResponseAndError<DiffLoginResult, RefreshTokenBean.ErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    // Unlike the other converters, this one reports an error only when its code is
                    // positive, and it always drops the ErrorData. Example: code 1001 gives
                    // CoreResponse.error(1001, message, null), while code 0, code -1 or a missing
                    // error object gives null.
                    return data != null && data.getError() != null && data.getError().code > 0
                            ? CoreResponse.error(data.getError().code, data.getError().message, null) : null;
                } else {
                    CoreResponse<DiffLoginResult> coreResponse = CoreResponse.success(data.getData());
                    // Keeps the server's flag, so a failed reply that still has a DiffLoginResult
                    // arrives with success false.
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();
    }


    /**
     * 发送验证码
     *
     * @param dataToken dataToken
     * @param gameId    gameId
     * @return LiveData<CoreResponse < SendVerifyCodeBean.Response>>
     */
    public LiveData<CoreResponse<SendVerifyCodeBean.Response>> sendVerifyCode(String dataToken, String gameId) {
        return new NetworkResource<SendVerifyCodeBean.Response>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<SendVerifyCodeBean.Response>>> createCall() {
                // dataToken is paired with gameId, and the server's CoreResponse is returned as
                // is.
                SendVerifyCodeBean.Request request = new SendVerifyCodeBean.Request(dataToken, gameId);
                return accountApi.sendVerifyCode(request);
            }
        }.asLiveData();
    }

    /**
     * 校验登录密码
     *
     * @param dataToken dataToken
     * @param gameId    gameId
     * @param sN        sN
     * @param input     input
     * @param password  password
     * @return LiveData<CoreResponse < UserInfo>>
     */
    public LiveData<CoreResponse<UserInfo>> validateLoginPassword(final String dataToken, String gameId, String sN, String input, String password) {
        return new NetworkBoundResource<UserInfo, SecondRedirectUrlErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo,
                    SecondRedirectUrlErrorData>>> createCall() {
                // All five arguments, including password, go into the request, which is rebuilt
                // each time createCall runs.
                ValidateLoginPasswordBean.Request request = new ValidateLoginPasswordBean.Request(dataToken, gameId, sN, input, password);
                return accountApi.validateLoginPassword(request);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    // The error response's payload type is UserInfo, so any
                    // SecondRedirectUrlErrorData travels inside a new UserInfo's
                    // mSecondRedirectUrlErrorData field; without errorData the payload is null.
                    if (null != data && null != data.getError()) {
                        SecondRedirectUrlErrorData errorData = data.getError().errorData;
                        UserInfo userInfo = null;
                        if (null != errorData) {
                            userInfo = new UserInfo();
                            userInfo.mSecondRedirectUrlErrorData = errorData;
                        }
                        return CoreResponse.error(data.getError().code, data.getError().message, userInfo);
                    }else{
                        return null;
                    }
                } else {
                    CoreResponse<UserInfo> coreResponse = CoreResponse.success(data.getData());
                    // As in the other converters, a failed reply that carries a UserInfo comes
                    // back with that data and success false.
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();
    }

    /**
     * 校验验证码
     *
     * @param dataToken dataToken
     * @param appId     appId
     * @param gameId    gameId
     * @param normalCode    验证码
     * @return LiveData<CoreResponse < UserInfo>>
     */
    public LiveData<CoreResponse<UserInfo>> validateVerifyCodeLogin(final String dataToken, String appId, String gameId, String normalCode) {
        return new NetworkBoundResource<UserInfo, SecondRedirectUrlErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo,
                    SecondRedirectUrlErrorData>>> createCall() {
                // normalCode is sent with dataToken, appId and gameId to
                // validateVerifyCodeAndLogin.
                ValidateVerifyCodeLoginBean.Request request = new ValidateVerifyCodeLoginBean.Request(dataToken, appId, gameId, normalCode);
                return accountApi.validateVerifyCodeAndLogin(request);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    // Same conversion as validateLoginPassword: any non-null errorData is wrapped
                    // in a UserInfo, with no check on its fields.
                    if (null != data && null != data.getError()) {
                        SecondRedirectUrlErrorData errorData = data.getError().errorData;
                        UserInfo userInfo = null;
                        if (null != errorData) {
                            userInfo = new UserInfo();
                            userInfo.mSecondRedirectUrlErrorData = errorData;
                        }
                        return CoreResponse.error(data.getError().code, data.getError().message, userInfo);
                    }else{
                        return null;
                    }
                } else {
                    CoreResponse<UserInfo> coreResponse = CoreResponse.success(data.getData());
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();
    }
}
