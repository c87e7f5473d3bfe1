/*
 * Serves the signed-in user's profile to callers as LiveData, drawing on a local profile store, an
 * account table and remote user calls. getUserProfile streams the stored profile and, when asked,
 * refreshes it from the network, then writes the reply back into both stores. updateAvatar and
 * getBasicInfo are network-only calls keyed by the account provider's current token.
 * getProfileRecord and getProfileInfo only observe local data. The four collaborators arrive
 * through the package-private constructor and are never reassigned, so the class keeps no state of
 * its own.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.UpdateAccountName;
import com.platform.usercenter.ac.storage.table.UpdateAvatar;
import com.platform.usercenter.ac.storage.table.UpdateUserName;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.DatabaseBoundResource;
import com.platform.usercenter.basic.core.mvvm.resource.UrlNetworkResource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.repository3.UserRepository;
import com.platform.usercenter.common.AppSignatureUtil;

public class AccountRepository implements UserProfileRepository
{
    /**
     * Source of the current token that all three network calls in this class read before sending.
     */
    private final IAccountProvider accountProvider;
    /**
     * Account table store: receives the avatar and name updates from a profile refresh, and serves
     * the secondary-token record.
     */
    private final com.platform.usercenter.ac.storage.repository.AccountRepository accountRepository;
    /**
     * Profile store that is read as the cache and written with each fetched profile.
     */
    private final com.platform.usercenter.ac.storage.repository2.UserProfileRepository profileRepository;
    private final UserRepository userRepository;

    AccountRepository(IAccountProvider accountProvider,
            com.platform.usercenter.ac.storage.repository.AccountRepository accountRepository,
            com.platform.usercenter.ac.storage.repository2.UserProfileRepository profileRepository,
            UserRepository userRepository)
    {
        this.accountProvider = accountProvider;
        this.accountRepository = accountRepository;
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
    }

    @Override
    public LiveData<Resource<UserProfileInfo>> getUserProfile(boolean forceChange)
    {
        // A fresh resource is built on each call, so separate callers share nothing but the
        // underlying stores.
        NetworkBoundResource2<UserProfileInfo> data = new NetworkBoundResource2<UserProfileInfo>(new DatabaseBoundResource<UserProfileInfo, UserProfileInfo>()
        {
            @NonNull
            @Override
            protected LiveData<CoreResponse<UserProfileInfo>> createCall(String url)
            {
                return userRepository.getUserGuideInfo(url);
            }

            @Override
            protected LiveData<String> loadUrl()
            {
                // Supplies the provider's current token as the LiveData this resource reads for
                // the url passed to createCall.
                return accountProvider.getCurrentToken();
            }

            @NonNull
            @Override
            protected LiveData<UserProfileInfo> loadFromDb()
            {
                return profileRepository.observe();
            }

            @Override
            protected void saveCallResult(@NonNull UserProfileInfo data)
            {
                // The reply's ssoid keys all three account-table updates. A null field is skipped
                // rather than written, so for example a reply with only accountName set and
                // nameHasModified true yields just UpdateAccountName(ssoid, name, 1) before the
                // full profile save.
                final String ssoid = data.getSsoid();
                if (data.getAvatarUrl() != null) {
                    accountRepository.saveInfo(new UpdateAvatar(ssoid, data.getAvatarUrl()));
                }
                if (data.getAccountName() != null) {
                    accountRepository.saveAccountName(new UpdateAccountName(ssoid, data.getAccountName(), data
                            .getNameHasModified() ? 1 : 0));
                }
                if (data.getUserName() != null) {
                    // The user name update always carries 0 as its flag, whatever the reply says,
                    // unlike the account name, which maps nameHasModified to 1 or 0.
                    accountRepository.saveUserName(new UpdateUserName(ssoid, data.getUserName(), 0));
                }
                // The whole profile is saved last, after the account-table updates, and this
                // happens whether or not any of the three fields were null.
                profileRepository.save(data);
            }

            @Override
            protected boolean shouldFetch(@Nullable UserProfileInfo data)
            {
                // The cached row plays no part here: only the caller's flag decides whether a
                // fetch is requested, so even an empty cache with forceChange false asks for none.
                return forceChange;
            }
        });
        return data.asLiveData();
    }

    @Override
    public LiveData<AccountAndSecondaryToken> getProfileRecord()
    {
        // The signature is derived from this same package name, so both lookup keys describe the
        // running app itself.
        final String packageName = AppContextHolder.appContext.getPackageName();

        String signature = AppSignatureUtil.getSignature(packageName, AppContextHolder.appContext);

        return accountRepository.observeSecondaryToken(packageName, signature);
    }

    /**
     * Sends the avatar with the account provider's current token; the result is not stored.
     */
    @Override
    public LiveData<Resource<Boolean>> updateAvatar(String avatarUrl)
    {
        UrlNetworkResource<Boolean> urlResource = new UrlNetworkResource<Boolean>()
        {
            @NonNull
            @Override
            protected LiveData<CoreResponse<Boolean>> fetchFromNetwork(String url)
            {
                // avatarUrl is captured from the method argument, while url is the value this
                // resource obtains through loadUrl below.
                return userRepository.updateAvatar(avatarUrl, url);
            }

            @Override
            protected LiveData<String> loadUrl()
            {
                return accountProvider.getCurrentToken();
            }
        };
        NetworkBoundResource2<Boolean> data = new NetworkBoundResource2<>(urlResource);
        return data.asLiveData();
    }

    @Override
    public void clearProfile()
    {
        // Only the profile store is cleared; the avatar and name values that getUserProfile saved
        // through accountRepository are not touched here.
        profileRepository.clear();
    }

    @Override
    public LiveData<Resource<UserBasicInfoResult>> getBasicInfo()
    {
        UrlNetworkResource<UserBasicInfoResult> urlResource = new UrlNetworkResource<UserBasicInfoResult>()
        {
            @NonNull
            @Override
            protected LiveData<CoreResponse<UserBasicInfoResult>> fetchFromNetwork(String url)
            {
                return userRepository.getUserBasicInfo(url);
            }

            @Override
            protected LiveData<String> loadUrl()
            {
                return accountProvider.getCurrentToken();
            }
        };
        NetworkBoundResource2<UserBasicInfoResult> data = new NetworkBoundResource2<>(urlResource);
        return data.asLiveData();
    }

    @Override
    public LiveData<UserProfileInfo> getProfileInfo()
    {
        // Reads the same store that getUserProfile uses as its cache, with no network request or
        // token lookup.
        return profileRepository.observe();
    }

}
