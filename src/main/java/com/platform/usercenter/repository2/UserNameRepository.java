/*
 * Sends profile and login-password changes through SettingRepository. Each method wraps one remote
 * call in a NetworkBoundResource2 around a UrlNetworkResource whose loadUrl reads the current
 * token from IAccountProvider, and that token string is forwarded as the first argument of the
 * remote call. queryProfileName sends a birthday, removeProfileField a sex value, and
 * updateProfileAvatar and updateProfileField send password changes; none of these four saves
 * anything locally. updateNickName and updateFullName opt into saving: they write the new values
 * into the caller's UserProfileInfo and save it through UserProfileRepository.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.ac.storage.repository2.UserProfileRepository;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.UrlNetworkResource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean.ModifyFullNameResult;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean.PersonalModifyUserNameResult;
import com.platform.usercenter.repository3.SettingRepository;

public class UserNameRepository implements ProfileRepository {

    /**
     * Supplies the token LiveData read by every loadUrl in this class.
     */
    private final IAccountProvider accountProvider;
    /**
     * Used only by the two saving methods to persist the mutated profile.
     */
    private final UserProfileRepository profileRepository;
    /**
     * Hosts every remote call made by this class.
     */
    private final SettingRepository settingRepository;

    UserNameRepository(IAccountProvider accountProvider,
        AccountRepository accountList, UserProfileRepository profileRepository,
        SettingRepository settingRepository) {
        this.accountProvider = accountProvider;
        this.profileRepository = profileRepository;
        this.settingRepository = settingRepository;
    }

    /**
     * The birthday is sent through updateBirthday, and the response string is published as is.
     */
    @Override
    public LiveData<Resource<String>> queryProfileName(String birthday) {
        return new NetworkBoundResource2<String>(
            new UrlNetworkResource<String>() {
                @NonNull
                @Override
                protected LiveData<CoreResponse<String>> fetchFromNetwork(String unused) {
                    // The value received here comes from loadUrl and is forwarded as the first
                    // argument.
                    return settingRepository.updateBirthday(unused, birthday);
                }

                @Override
                protected LiveData<String> loadUrl() {
                    return accountProvider.getCurrentToken();
                }
            }).asLiveData();
    }

    /**
     * The sex value is sent through updateSex; nothing in this class updates the saved profile
     * afterwards.
     */
    @Override
    public LiveData<Resource<String>> removeProfileField(String sex) {
        return new NetworkBoundResource2<String>(
            new UrlNetworkResource<String>() {
                @NonNull
                @Override
                protected LiveData<CoreResponse<String>> fetchFromNetwork(String unused) {
                    return settingRepository.updateSex(unused, sex);
                }

                @Override
                protected LiveData<String> loadUrl() {
                    return accountProvider.getCurrentToken();
                }
            }).asLiveData();
    }

    /**
     * The three strings reach updateLoginPasswd in the order they arrive; the new and repeated
     * passwords are not compared here.
     */
    @Override
    public LiveData<Resource<String>> updateProfileAvatar(String password,String newPassword, String rePassword) {
        return new NetworkBoundResource2<String>(
            new UrlNetworkResource<String>() {
                @NonNull
                @Override
                protected LiveData<CoreResponse<String>> fetchFromNetwork(String unused) {
                    return settingRepository.updateLoginPasswd(unused, password ,newPassword, rePassword);
                }

                @Override
                protected LiveData<String> loadUrl() {
                    return accountProvider.getCurrentToken();
                }
            }).asLiveData();
    }

    /**
     * Sends the old and new password through updateLoginPasswdByOldPwd; no local state is touched.
     */
    @Override
    public LiveData<Resource<String>> updateProfileField(String oldPassword, String newPassword) {
        return new NetworkBoundResource2<String>(
            new UrlNetworkResource<String>() {
                @NonNull
                @Override
                protected LiveData<CoreResponse<String>> fetchFromNetwork(String unused) {
                    return settingRepository.updateLoginPasswdByOldPwd(unused, oldPassword,newPassword);
                }

                @Override
                protected LiveData<String> loadUrl() {
                    return accountProvider.getCurrentToken();
                }
            }).asLiveData();
    }

    /**
     * Sends both the current user name and the new value. On save, the caller's profile object is
     * changed in place before being stored, so the caller's reference reflects the new name.
     */
    @Override
    public LiveData<Resource<PersonalModifyUserNameResult>> updateNickName(UserProfileInfo profile,
        String userName, String newValue) {
        return new NetworkBoundResource2<PersonalModifyUserNameResult>(
            new UrlNetworkResource<PersonalModifyUserNameResult>() {

                // Returning true opts into saving; the four methods above do not override it.
                @Override
                protected boolean shouldSaveResult() {
                    return true;
                }

                @Override
                protected void saveCallResult(
                    @NonNull PersonalModifyUserNameResult item) {
                    // The response item is not read; the name comes from the newValue argument.
                    profile.setUserName(newValue);
                    profileRepository.save(profile);
                }

                @NonNull
                @Override
                protected LiveData<CoreResponse<PersonalModifyUserNameResult>> fetchFromNetwork(
                    String url) {
                    return settingRepository.updateNickName(url, userName, newValue);
                }

                @Override
                protected LiveData<String> loadUrl() {
                    return accountProvider.getCurrentToken();
                }
            }).asLiveData();
    }

    /**
     * On save, the first, last and account names come from the arguments, while the real name
     * comes from the server's response.
     */
    @Override
    public LiveData<Resource<ModifyFullNameResult>> updateFullName(UserProfileInfo profile,
        String accountName, String firstName, String lastName) {
        return new NetworkBoundResource2<ModifyFullNameResult>(
            new UrlNetworkResource<ModifyFullNameResult>() {

                @Override
                protected boolean shouldSaveResult() {
                    return true;
                }

                @Override
                protected void saveCallResult(
                    @NonNull ModifyFullNameResult item) {
                    profile.setFirstName(firstName);
                    profile.setLastName(lastName);
                    profile.setAccountName(accountName);
                    profile.setRealName(item.getRealName());
                    // The same profile instance passed in is mutated and saved, so any other
                    // holder of that reference sees the new names.
                    profileRepository.save(profile);
                }

                @NonNull
                @Override
                protected LiveData<CoreResponse<ModifyFullNameResult>> fetchFromNetwork(
                    String url) {
                    // The remote call takes first name, last name, then account name, which
                    // differs from this method's parameter order. Keep the two aligned if either
                    // signature changes.
                    return settingRepository.updateFullName(url, firstName, lastName, accountName);
                }

                @Override
                protected LiveData<String> loadUrl() {
                    return accountProvider.getCurrentToken();
                }
            }).asLiveData();
    }
}
