/*
 * Runs registration checks and account list loads for a verification flow. The check methods wrap
 * repository LiveData in resourceLoader.load under keys built from some of their arguments. The
 * account list methods return the account source's LiveData unwrapped.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.repository2.AccountListSource;
import com.platform.usercenter.repository2.RegisterTrafficRepository;
import com.platform.usercenter.support.model.AccountList;

public class VerifyViewModel extends ViewModel {

    /**
     * Not final, unlike resourceLoader, though only the constructor assigns these fields.
     */
    private AccountListSource accountRepository;
    private RegisterTrafficRepository checkRegisterRepository;
    private final ResourceCache resourceLoader;

    VerifyViewModel(AccountListSource account, RegisterTrafficRepository register, ResourceCache resourceLoader) {
        this.accountRepository = account;
        this.checkRegisterRepository = register;
        this.resourceLoader = resourceLoader;
    }

    /**
     * Obtain registration status
     */
    public LiveData<Resource<CheckRegisterBean.RegisterStatus>> checkRegisterStatus(String code, String areaCode, String account) {
        // The key is code then account; areaCode is left out, so calls that differ only in area
        // code build the same key.
        return resourceLoader.load(code + account,
                checkRegisterRepository.checkRegisterState(code, areaCode, account));
    }

    public LiveData<Resource<CheckRegisterRequestBean.RegisterStatus>> checkRegisterWithCode(String userName, String serviceToken,
                                                                      String il8n, String ticket, String randToken, String oid) {
        // The key joins userName, serviceToken, oid and ticket in that order; il8n and randToken
        // are passed on but not used in it.
        return resourceLoader.load(userName + serviceToken + oid + ticket,
                checkRegisterRepository.checkRegisterStatus(userName, serviceToken, il8n, ticket, randToken, oid));
    }

    /**
     * Returned directly, with no resourceLoader wrapping and no Resource status.
     */
    public LiveData<AccountList> getAccountList() {
        return accountRepository.loadAccountList();
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTraffic(String htToken, String region, String phone) {
        // The key is htToken then phone, with region omitted; for example, token "T" and phone
        // "123" give "T123".
        return resourceLoader.load(htToken + phone,
                checkRegisterRepository.checkRegisterTrafficByMobile(htToken, region, phone));
    }

    public LiveData<AccountPhoneList> getAccountPhoneList() {
        return accountRepository.loadAccountPhoneList();
    }

    public LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTrafficBind(String traffic, String areaCode, String account) {
        // The key is traffic then account; areaCode is omitted, as in checkRegisterStatus.
        return resourceLoader.load(traffic + account,
                checkRegisterRepository.checkRegisterTrafficByAccount(traffic, areaCode, account));
    }
}
