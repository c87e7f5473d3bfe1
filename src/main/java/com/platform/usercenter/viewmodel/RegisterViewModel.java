/*
 * Exposes the registration steps as LiveData of Resource for the register screens: register
 * checks, sending and validating codes, free-password flows, phone registration and login after
 * register. Every call hands its source to the injected ResourceCache under a key joined from some
 * of its arguments. Most requests go to RegisterRemoteRepository. registerWithPassword instead
 * calls the upward provider and parses its JSON reply into UserInfo with the same success, error
 * and loading mapping the one-key login calls use.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.repository2.RegisterRemoteRepository;

import java.util.ArrayList;

/**
 * Register ViewModel
 *
 */
public class RegisterViewModel extends ViewModel {
    private final RegisterRemoteRepository registerRepository;
    private final IUpwardProvider upwardProvider;

    private final ResourceCache mediatorSource;

    RegisterViewModel(RegisterRemoteRepository registerRepository, IUpwardProvider upwardProvider, ResourceCache mediatorSource) {
        this.registerRepository = registerRepository;
        this.upwardProvider = upwardProvider;
        this.mediatorSource = mediatorSource;
    }

    /**
     * 检测接口
     */
    public LiveData<Resource<CheckRegisterCodeData>> checkRegister(String entryId, String accountName) {
        // The key is entryId alone, the same string registerWithPassword and checkRegisterStatus
        // build for the same entryId.
        return mediatorSource.load(entryId,registerRepository.checkRegisterCode(entryId, accountName));
    }

    /**
     * 校验验证码
     */
    public LiveData<Resource<RegisterVerifyValidateCodeBean.Result>> verifyRegisterCode(String entryId, String accountName, String smsCode) {
        return mediatorSource.load(entryId+accountName, registerRepository.validateRegisterCode(entryId, accountName, smsCode));
    }

    /**
     * 获取支持语音验证码的国家区号
     */
    public LiveData<Resource<ArrayList<String>>> getSupportVoiceCountryCodes() {
        // The request takes no arguments, so a constant string serves as its key.
        return mediatorSource.load("getSupportVoiceCountryCode", registerRepository.getRegisterAreaList());
    }

    /**
     * 调用上行接口，并将返回的 JSON 解析为 UserInfo
     */
    public LiveData<Resource<UserInfo>> registerWithPassword(String entryId, String ticket, String smsCode, String accountName, String region) {
        // updateUpwardInfo takes entryId, region, accountName, smsCode and then ticket, an order
        // that differs from this method's parameters; the key is entryId alone.
        return mediatorSource.load(entryId,Transformations.map(upwardProvider.updateUpwardInfo(entryId, region, accountName, smsCode, ticket),
                loginByOneKeyResponse -> {
                    // Success needs non-null data; an error status keeps code and message with the
                    // payload parsed if possible, and anything else becomes loading(null).
                    if (Resource.isSuccess(loginByOneKeyResponse.status) && loginByOneKeyResponse.data != null) {
                        UserInfo userInfo = GsonUtils.fromJson(loginByOneKeyResponse.data, UserInfo.class);
                        return Resource.success(userInfo);
                    } else if (Resource.isError(loginByOneKeyResponse.status)) {
                        UserInfo userInfo = null;
                        try {
                            // A parse failure is ignored and leaves the payload null.
                            userInfo = GsonUtils.fromJson(loginByOneKeyResponse.data, UserInfo.class);
                        } catch (Exception e) {
                        }
                        return Resource.error(loginByOneKeyResponse.code, loginByOneKeyResponse.message, userInfo);
                    }
                    return Resource.loading(null);
                }));
    }

    /**
     * 注册用户
     */
    public LiveData<Resource<UserInfo>> registerWithAccount(String entryId, String serverToken, String regUserName, String callingCode, String ticket) {
        // The key joins entryId, serverToken and ticket; regUserName and callingCode are left out.
        return mediatorSource.load(entryId+serverToken+ticket, registerRepository.registerUser(entryId, serverToken, regUserName, callingCode, ticket));
    }

    /**
     * 免密注册检测，按海外或国内区分
     */
    public LiveData<Resource<FreePwdResponse>> requestFreePwdAuth(String entryId, boolean isInternational, String countryCode, String accountName, String smsCode, String callingCode) {
        // area is "OVERSEA" when isInternational is true and "CHINA" otherwise; it is sent with
        // the request and leads the key, so "CHINA", "86" and "1234" give "CHINA861234".
        String area = isInternational ? "OVERSEA" : "CHINA";
        return mediatorSource.load(area+countryCode+smsCode,registerRepository.freePasswordWithCode(entryId, area, countryCode, accountName, smsCode, callingCode));
    }

    /**
     * 免密注册，按海外或国内区分
     */
    public LiveData<Resource<FreePwdResponse>> requestFreePwdSms(String entryId, boolean isInternational, String countryCode, String accountName, String smsCode, boolean isVoice) {
        String area = isInternational ? "OVERSEA" : "CHINA";
        // This builds the same key as requestFreePwdAuth for the same area, country code and code,
        // though it calls checkFreePassword instead.
        return mediatorSource.load(area+countryCode+smsCode,registerRepository.checkFreePassword(entryId, area, countryCode, accountName, smsCode, isVoice));
    }

    /**
     * 注册后登录
     */
    public LiveData<Resource<UserInfo>> loginAfterRegister(String entryId, String serverToken, String accountName, String smsCode, String callingCode, boolean registerNeedPwd) {
        // The key joins serverToken, entryId and callingCode; accountName, smsCode and
        // registerNeedPwd are left out.
        return mediatorSource.load(serverToken + entryId + callingCode, registerRepository.registerAndLogin(entryId, serverToken, accountName, smsCode, callingCode, registerNeedPwd));
    }

    /**
     * 手机号注册
     */
    public LiveData<Resource<UserInfo>> registerAndLogin(String entryId, String callingCode, String accountName, String smsCode, String verifyToken) {
        // registerByPhone takes smsCode, verifyToken, callingCode and accountName in that order
        // after entryId, unlike this method's parameter order.
        return mediatorSource.load(entryId+smsCode,registerRepository.registerByPhone(entryId, smsCode, verifyToken, callingCode, accountName));
    }

    /**
     * 发送验证码
     */
    public LiveData<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterVerifyCode(String callingCode, String accountName) {
        // sendCodeForRegister and sendRegisterVerifyCodeSms build the same callingCode plus
        // accountName key.
        return mediatorSource.load(callingCode+accountName,registerRepository.sendRegisterVerifyCode(callingCode, accountName));
    }

    /**
     * 发送验证码
     */
    public LiveData<Resource<SendCodeResponse.Data>> sendCodeForRegister(String callingCode, String accountName) {
        return mediatorSource.load(callingCode+accountName,registerRepository.sendCode(callingCode, accountName));
    }

    /**
     * 重新发送验证码
     */
    public LiveData<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> sendRegisterVerifyCodeSms(String callingCode, String accountName) {
        return mediatorSource.load(callingCode+accountName,registerRepository.resendRegisterVerifyCode(callingCode, accountName));
    }

    /**
     * 检测账号是否可注册
     */
    public LiveData<Resource<Boolean>> isPhoneRegistered(String accountName) {
        return mediatorSource.load(accountName,registerRepository.isPhoneRegistered(accountName));
    }

    public LiveData<Resource<Boolean>> skipSetPassword() {
        // Asks the repository's isRegisterEnabled under the constant key "skipSetPwd".
        return mediatorSource.load("skipSetPwd",registerRepository.isRegisterEnabled());
    }

    public LiveData<Resource<CheckRegisterResponse.Data>> checkRegisterStatus(String entryId, String accountName, String customName, String ticket, String callingCode) {
        // The key is entryId alone; accountName, customName, ticket and callingCode take no part
        // in it.
        return mediatorSource.load(entryId,registerRepository.checkRegister(entryId, accountName, customName, ticket, callingCode));
    }

    public LiveData<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> validateRegisterCode(String accountName, String smsCode) {
        return mediatorSource.load(accountName+smsCode,registerRepository.verifyRegisterCode(accountName, smsCode));
    }
}
