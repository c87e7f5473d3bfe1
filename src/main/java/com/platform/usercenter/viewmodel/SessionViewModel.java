/*
 * Holds one login or register session's state, shared from page to page: the entered account name,
 * password, country code and email, the entry id, and the tickets and tokens handed along. It also
 * holds the LiveData flags pages observe for login, register, progress, errors and notices. Its
 * repository is used only to turn a LoginResult into UserInfo, and PhoneNumberUtil.clear() runs
 * when the view model is cleared.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.repository2.AccountListSource;
import com.platform.usercenter.utils.PhoneNumberUtil;

/**
 * Session ViewModel
 *
 */
public class SessionViewModel extends ViewModel {
    private final AccountListSource sessionRepository;
    public String tmpEntryId;
    /**
     * The text fields start empty rather than null, so they can be joined or compared before a
     * page fills them in.
     */
    public String accountName = "";
    public String password = "";
    public String countryCode = "";
    public String email = "";
    public final MutableLiveData<Boolean> loginFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> registerFlag = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public boolean secondaryLogin = false;
    public final MutableLiveData<Boolean> progressFlag = new MutableLiveData<>();
    public MutableLiveData<ProgressBean> progressLiveData = new MutableLiveData<>();
    public LoginRegisterBean loginRegisterInfo;
    /**
     * Process token of the account being logged in or registered (from the register check or the
     * code verification), handed from one login page to the next.
     */
    public String pendingTicket = "";
    public String mProcessToken = "";
    public String mBusinessType = "";
    public final MutableLiveData<Boolean> openNoticeLiveData = new MutableLiveData<>();

    SessionViewModel(AccountListSource sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    public UserInfo convertToUserInfo(LoginResult loginResult) {

        // Conversion is left to AccountListSource; no field of this view model is read or changed.
        return sessionRepository.convertToUserInfo(loginResult);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the base cleanup, once the owner is gone for good, so PhoneNumberUtil.clear()
        // is tied to the end of this session.
        PhoneNumberUtil.clear();
    }
}
