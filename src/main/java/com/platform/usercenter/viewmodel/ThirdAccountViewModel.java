/*
 * Wraps each third-party account step in resourceLoader.load: fetching the bound user, checking
 * the login code, sending a verification code and binding. Each key is the call's arguments joined
 * into one string. It holds no state beyond the repository and the cache.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.repository2.ThirdPartyRepository;

/**
 * 三方账户绑定模块ViewModel
 */
public class ThirdAccountViewModel extends ViewModel {

    private final ThirdPartyRepository thirdAccountRepository;
    private final ResourceCache resourceLoader;

    /**
     * Package-private, so instances come from ThirdAccountViewModel_Factory or other code in this
     * package.
     */
    ThirdAccountViewModel(ThirdPartyRepository provider, ResourceCache resourceLoader) {
        this.thirdAccountRepository = provider;
        this.resourceLoader = resourceLoader;
    }

    /**
     * 获取三方取绑定账户的用户信息
     *
     * @param isChangeBind 在更换绑定流程中调用
     */
    public LiveData<Resource<UserInfo>> getThirdAccountUserInfo(boolean isChangeBind, String type) {
        // The boolean is turned into text, so isChangeBind true with type "T1" gives the key
        // "trueT1".
        return resourceLoader.load(isChangeBind + type,
                thirdAccountRepository.loginByThirdParty(isChangeBind, type));


    }

    /**
     * 三方取绑定
     *
     * @param accessToken 三方token
     * @param codeToken   平台token
     */
    public LiveData<Resource<ThirdCheckLoginCodeResponse.Data>> getThirdCheckLoginCode(String accessToken, String codeToken) {
        // The key is accessToken followed by codeToken, concatenated as given with no separator.
        return resourceLoader.load(accessToken + codeToken, thirdAccountRepository.checkThirdPartyLoginCode(accessToken, codeToken));
    }

    /**
     * 三方-获取验证码（给可验证的账号发送验证码）
     *
     * @param codeToken 三方登录验证Token
     * @param sendTo    可验证帐号,比如已加密手机号
     */
    public LiveData<Resource<SendCodeResponse.Data>> getSendCodeResult(String codeToken, String sendTo) {
        // The key is codeToken then sendTo, again with no separator.
        return resourceLoader.load(codeToken + sendTo, thirdAccountRepository.getThirdPartyCode(codeToken, sendTo));
    }

    /**
     * 三方帐号和流量帐号绑定
     */
    public LiveData<Resource<TrafficThirdBindResponse>> getTrafficThirdBindResult(String accessTypeType, String accessToken, String verifyCode) {

        // The key joins all three arguments in parameter order.
        return resourceLoader.load(accessTypeType + accessToken + verifyCode,
                thirdAccountRepository.bindThirdParty(accessTypeType, accessToken, verifyCode));
    }
}
