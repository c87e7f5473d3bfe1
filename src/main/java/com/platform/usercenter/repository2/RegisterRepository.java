/*
 * Adapts the lower-level register API into LiveData<Resource> results for the view model. Most
 * methods wrap one remote call in a NetworkOnlyResource and pass its reply through unchanged. The
 * methods that return a logged-in user also turn on saving and hand that user to sessionManager,
 * in most cases after overwriting its loginUsername with a string the caller supplied. Two methods
 * use NetworkParseResource to pull loginResp out of a FreePwdResponse, and two use
 * UrlNetworkResource to feed the session token into the request. The methods after the marker
 * comment forward their arguments, in order and unchanged, to the methods above.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.NetworkOnlyResource;
import com.platform.usercenter.basic.core.mvvm.resource.NetworkParseResource;
import com.platform.usercenter.basic.core.mvvm.resource.UrlNetworkResource;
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
 * Register operations backed by com.platform.usercenter.repository3.RegisterRepository. Calls that finish a registration also store
 * the returned user through SessionManager. Each method builds a new LiveData per call, and this
 * class keeps no state beyond its two collaborators.
 */
public class RegisterRepository implements RegisterRemoteRepository {
    /**
     * Receives each user returned by a registration that logs in, and supplies the session token
     * for the two url-based checks.
     */
    private final SessionManager sessionManager;
    /**
     * Remote register API; every network request in this class goes through it.
     */
    private final com.platform.usercenter.repository3.RegisterRepository registerRepository;

    /**
     * Package-private: instances are created through RegisterRepositoryProvider.newInstance.
     */
    RegisterRepository(SessionManager sessionManager, com.platform.usercenter.repository3.RegisterRepository registerRepository) {
        this.sessionManager = sessionManager;
        this.registerRepository = registerRepository;
    }

    public LiveData<Resource<RegisterVerifyValidateCodeBean.Result>> verifyValidateCode(String token, String tokenhash, String product) {
        NetworkBoundResource2<RegisterVerifyValidateCodeBean.Result> data = new NetworkBoundResource2<RegisterVerifyValidateCodeBean.Result>(new NetworkOnlyResource<RegisterVerifyValidateCodeBean.Result>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<RegisterVerifyValidateCodeBean.Result>> fetchFromNetwork() {
                return registerRepository.verifyRegisterValidateCode(token, tokenhash, product);
            }

            @Override
            protected boolean shouldSaveResult() {
                // Opts this call into the save step that ends in saveCallResult.
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull RegisterVerifyValidateCodeBean.Result result) {
                // No loginUsername is stamped here, unlike the other saving methods: the login
                // response is stored as it came in the result, and a result without one saves
                // nothing.
                if (result.getLoginSuccessResp() != null) {
                    sessionManager.saveUserInfo(result.getLoginSuccessResp());
                }
            }
        });
        return data.asLiveData();
    }

    public LiveData<Resource<FreePwdResponse>> freePwdRegister(String nextToken, String phoneNum, String phoneCode, String smsCode, String product, String extra) {
        NetworkBoundResource2<FreePwdResponse> data = new NetworkBoundResource2<FreePwdResponse>(
                new NetworkParseResource<FreePwdResponse, UserInfo>() {
                    @NonNull
                    @Override
                    protected LiveData<CoreResponse<FreePwdResponse>> fetchFromNetwork() {
                        // nextToken is not part of the request; it is used only when the user is
                        // saved below.
                        return registerRepository.oneKeyRegisterAndLogin(phoneNum, phoneCode, smsCode, product, extra);
                    }

                    @Override
                    protected UserInfo parseResult(FreePwdResponse responseData) {
                        // Hands saveParseResult the nested loginResp rather than the whole
                        // response, while the caller still receives the full FreePwdResponse.
                        return responseData.loginResp;
                    }

                    @Override
                    protected boolean shouldSaveResult() {
                        return true;
                    }

                    @Override
                    protected void saveParseResult(@NonNull UserInfo userInfo) {
                        // The user's loginUsername is replaced with nextToken before saving, so
                        // the session keeps the caller's value instead of what the server sent.
                        userInfo.loginUsername = nextToken;
                        sessionManager.saveUserInfo(userInfo);
                    }
                }
        );
        return data.asLiveData();
    }

    public LiveData<Resource<UserInfo>> register(@NonNull String smsState, @NonNull String token, @NonNull String vToken, @NonNull String product, @NonNull String productVersion) {
        NetworkBoundResource2<UserInfo> data = new NetworkBoundResource2<UserInfo>(new NetworkOnlyResource<UserInfo>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
                // smsState is not sent: the request carries token, vToken, product and
                // productVersion only, and smsState becomes the stored login name.
                return registerRepository.setPasswordAndLoginOld(token, vToken, product, productVersion);
            }

            @Override
            protected boolean shouldSaveResult() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull UserInfo userInfo) {
                userInfo.loginUsername = smsState;
                sessionManager.saveUserInfo(userInfo);
            }
        });

        return data.asLiveData();
    }

    @Override
    public LiveData<Resource<CheckRegisterCodeData>> checkRegisterCode(String smsState, String token) {
        // There is no save hook, so the session is left unchanged whatever the reply says.
        NetworkBoundResource2<CheckRegisterCodeData> data = new NetworkBoundResource2<CheckRegisterCodeData>(new NetworkOnlyResource<CheckRegisterCodeData>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<CheckRegisterCodeData>> fetchFromNetwork() {
                return registerRepository.checkRegisterCode(smsState, token);
            }
        });
        return data.asLiveData();
    }

    public LiveData<Resource<UserInfo>> registerWithToken(String newToken, String smsCode, final String token, String product, String productVersion) {
        NetworkBoundResource2<UserInfo> data = new NetworkBoundResource2<UserInfo>(new NetworkOnlyResource<UserInfo>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
                // newToken is not in the request; it only labels the saved user, while smsCode,
                // token, product and productVersion go to registerAndLogin.
                return registerRepository.registerAndLogin(smsCode, token, product, productVersion);
            }

            @Override
            protected boolean shouldSaveResult() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull UserInfo userInfo) {
                userInfo.loginUsername = newToken;
                sessionManager.saveUserInfo(userInfo);
            }
        });
        return data.asLiveData();
    }

    public LiveData<Resource<Boolean>> checkWithUrl() {
        UrlNetworkResource<Boolean> urlResource = new UrlNetworkResource<Boolean>() {

            @NonNull
            @Override
            protected LiveData<CoreResponse<Boolean>> fetchFromNetwork(String url) {
                return registerRepository.skipSetPwd(url);
            }

            @Override
            protected LiveData<String> loadUrl() {
                // The url value comes from the session token LiveData rather than from an
                // argument, so the request uses whatever session token sessionManager currently
                // holds.
                return sessionManager.getSessionToken().getLiveData();
            }
        };
        NetworkBoundResource2<Boolean> data = new NetworkBoundResource2<>(urlResource);
        return data.asLiveData();
    }

    public LiveData<Resource<Boolean>> checkLocalPhone(String localPhone) {
        UrlNetworkResource<Boolean> urlResource = new UrlNetworkResource<Boolean>() {

            @NonNull
            @Override
            protected LiveData<CoreResponse<Boolean>> fetchFromNetwork(String url) {
                // Pairs the session-token url with the given phone number; nothing is saved from
                // the reply.
                return registerRepository.setPwd(url, localPhone);
            }

            @Override
            protected LiveData<String> loadUrl() {
                return sessionManager.getSessionToken().getLiveData();
            }
        };
        NetworkBoundResource2<Boolean> data = new NetworkBoundResource2<>(urlResource);
        return data.asLiveData();
    }

    public LiveData<Resource<ArrayList<String>>> getUserNameList() {
        NetworkBoundResource2<ArrayList<String>> data = new NetworkBoundResource2<ArrayList<String>>(new NetworkOnlyResource<ArrayList<String>>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<ArrayList<String>>> fetchFromNetwork() {
                // The list from getCountryList is returned unchanged; getRegisterAreaList forwards
                // here.
                return registerRepository.getCountryList();
            }
        });
        return data.asLiveData();
    }

    @Override
    public LiveData<Resource<SendCodeResponse.Data>> sendCode(String phoneNum, String productCode) {
        NetworkBoundResource2<SendCodeResponse.Data> data = new NetworkBoundResource2<SendCodeResponse.Data>(new NetworkOnlyResource<SendCodeResponse.Data>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<SendCodeResponse.Data>> fetchFromNetwork() {
                // Send-only request; the reply goes back to the caller and nothing is saved.
                return registerRepository.sendRegisterCode(phoneNum, productCode);
            }
        });
        return data.asLiveData();
    }


    @Override
    public LiveData<Resource<CheckRegisterResponse.Data>> checkRegister(String newToken, String phoneNum, String phoneCode, String smsCode, String product) {
        NetworkBoundResource2<CheckRegisterResponse.Data> data = new NetworkBoundResource2<CheckRegisterResponse.Data>(new NetworkOnlyResource<CheckRegisterResponse.Data>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<CheckRegisterResponse.Data>> fetchFromNetwork() {
                // All five values, newToken included, are sent; unlike the registration methods,
                // nothing is stored from the reply.
                return registerRepository.checkRegister(newToken, phoneNum, phoneCode, smsCode, product);
            }
        });
        return data.asLiveData();
    }

    public LiveData<Resource<UserInfo>> registerWithPhone(String phoneCode, String newToken, String phoneNum, String smsCode, String product, boolean fromCarrier) {
        NetworkBoundResource2<UserInfo> data = new NetworkBoundResource2<UserInfo>(new NetworkOnlyResource<UserInfo>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
                // newToken is not sent; fromCarrier is passed straight to the remote call, and
                // newToken becomes the saved loginUsername.
                return registerRepository.saveAndCreateUser(phoneCode, phoneNum, smsCode, product, fromCarrier);
            }

            @Override
            protected boolean shouldSaveResult() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull UserInfo userInfo) {
                userInfo.loginUsername = newToken;
                sessionManager.saveUserInfo(userInfo);
            }
        });
        return data.asLiveData();
    }

    public LiveData<Resource<FreePwdResponse>> freePwdRegisterFromCarrier(String newToken, String phoneNum, String phoneCode, String smsCode, String product, boolean fromCarrier) {
        NetworkBoundResource2<FreePwdResponse> data = new NetworkBoundResource2<FreePwdResponse>(
                new NetworkParseResource<FreePwdResponse, UserInfo>() {
                    @NonNull
                    @Override
                    protected LiveData<CoreResponse<FreePwdResponse>> fetchFromNetwork() {
                        // Same shape as freePwdRegister, but it calls normalRegisterAndLogin and
                        // sends fromCarrier where that method sends extra; newToken is likewise
                        // used only to name the saved user.
                        return registerRepository.normalRegisterAndLogin(phoneNum, phoneCode, smsCode, product, fromCarrier);
                    }

                    @Override
                    protected UserInfo parseResult(FreePwdResponse responseData) {
                        return responseData.loginResp;
                    }

                    @Override
                    protected boolean shouldSaveResult() {
                        return true;
                    }

                    @Override
                    protected void saveParseResult(@NonNull UserInfo userInfo) {
                        userInfo.loginUsername = newToken;
                        sessionManager.saveUserInfo(userInfo);
                    }
                }
        );
        return data.asLiveData();
    }


    public LiveData<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> registerSendVerifyCode(String account, String token) {
        NetworkBoundResource2<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult> data = new NetworkBoundResource2<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>(new NetworkOnlyResource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> fetchFromNetwork() {
                // This and the next method call different remote send methods with the same
                // account and token pair; neither stores anything.
                return registerRepository.sendRegisterValidateCode(account, token);
            }
        });
        return data.asLiveData();
    }

    @Override
    public LiveData<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterVerifyCode(String account, String token) {
        NetworkBoundResource2<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult> data = new NetworkBoundResource2<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>(new NetworkOnlyResource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> fetchFromNetwork() {
                return registerRepository.sendRegisterVerifyCode(account, token);
            }
        });
        return data.asLiveData();
    }

    public LiveData<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> verifyRegisterVerifyCode(String code, String token) {
        NetworkBoundResource2<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult> data = new NetworkBoundResource2<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>(new NetworkOnlyResource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> fetchFromNetwork() {
                return registerRepository.verifyRegisterVerifyCode(code, token);
            }
        });
        return data.asLiveData();
    }

    // The names the view model calls (RegisterRemoteRepository), on the calls above.

    @Override
    public LiveData<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> verifyRegisterCode(String userCode, String token) {
        // userCode is sent as the code argument of verifyRegisterVerifyCode.
        return verifyRegisterVerifyCode(userCode, token);
    }

    @Override
    public LiveData<Resource<Boolean>> isRegisterEnabled() {
        // Goes through checkWithUrl, so the request is keyed by the session token, not by an
        // argument.
        return checkWithUrl();
    }

    @Override
    public LiveData<Resource<UserInfo>> registerUser(@NonNull String userName, @NonNull String loginPwd, @NonNull String isoCode,
            @NonNull String countryCode, @NonNull String validateCode) {
        // Arguments map by position, so userName arrives as smsState and ends up as the saved
        // loginUsername, while loginPwd, isoCode, countryCode and validateCode fill token, vToken,
        // product and productVersion.
        return register(userName, loginPwd, isoCode, countryCode, validateCode);
    }

    @Override
    public LiveData<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> resendRegisterVerifyCode(String userName, String isoCode) {
        // userName and isoCode are sent as account and token to sendRegisterValidateCode.
        return registerSendVerifyCode(userName, isoCode);
    }

    @Override
    public LiveData<Resource<FreePwdResponse>> checkFreePassword(String username, String password, String cure, String appId,
            String isoCode, boolean enCryptoFlag) {
        // username lands in newToken and becomes the saved loginUsername, and enCryptoFlag is the
        // fromCarrier flag sent to normalRegisterAndLogin.
        return freePwdRegisterFromCarrier(username, password, cure, appId, isoCode, enCryptoFlag);
    }

    @Override
    public LiveData<Resource<RegisterVerifyValidateCodeBean.Result>> validateRegisterCode(String userName, String isoCode, String validateCode) {
        // userName, isoCode and validateCode are sent as token, tokenhash and product.
        return verifyValidateCode(userName, isoCode, validateCode);
    }

    @Override
    public LiveData<Resource<FreePwdResponse>> freePasswordWithCode(String username, String password, String appId, String isoCode,
            String clientId, String code) {
        // username becomes nextToken, so it is stored as loginUsername but not sent, and code is
        // forwarded as extra.
        return freePwdRegister(username, password, appId, isoCode, clientId, code);
    }

    @Override
    public LiveData<Resource<ArrayList<String>>> getRegisterAreaList() {
        return getUserNameList();
    }

    @Override
    public LiveData<Resource<UserInfo>> registerByPhone(String validateLoginResult, String userName, String password,
            String uniqueCode, String areaCode) {
        // validateLoginResult fills newToken and so is used only as the saved loginUsername; the
        // other four values are sent.
        return registerWithToken(validateLoginResult, userName, password, uniqueCode, areaCode);
    }

    @Override
    public LiveData<Resource<UserInfo>> registerAndLogin(String componentToken, String region, String iso, String clientId,
            String loginName, boolean enCryptoFlag) {
        // componentToken is sent as phoneCode, while region fills newToken and becomes the saved
        // loginUsername; enCryptoFlag is sent as fromCarrier.
        return registerWithPhone(componentToken, region, iso, clientId, loginName, enCryptoFlag);
    }

    @Override
    public LiveData<Resource<Boolean>> isPhoneRegistered(String loginName) {
        // loginName goes out with the session-token url through setPwd.
        return checkLocalPhone(loginName);
    }
}
