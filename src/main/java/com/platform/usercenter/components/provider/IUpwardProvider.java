/*
 * Routed service contract for upward account operations. Every method returns LiveData of
 * Resource<String>, so each call starts work whose outcome reaches observers later instead of
 * being returned directly. Parameters marked NonNull are required input; those marked Nullable may
 * be left out.
 */
package com.platform.usercenter.components.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface IUpwardProvider extends IProvider {

    /**
     * serviceTokenSignature and sha256Password are optional; the other three strings must be
     * supplied.
     */
    LiveData<Resource<String>> registerUpward(@NonNull final String targetAct,
                                              @NonNull final String userName, @NonNull final String serviceToken,
                                              @Nullable final String serviceTokenSignature, @Nullable final String sha256Password);

    /**
     * Only name2 and code2 are required; version and type may be null.
     */
    LiveData<Resource<String>> verifyUpwardCode(@NonNull final String name2, @NonNull final String code2,
                                                @Nullable final String version, @Nullable final String type);

    LiveData<Resource<String>> bindUpwardAccount(@NonNull final String userName, @NonNull final String serviceToken,
                                                 @NonNull final String areaCode);

    LiveData<Resource<String>> changeUpwardPassword(@NonNull final String oldPassword, @NonNull final String sha256Password,
                                                    @NonNull final String userName, @NonNull final String targetAct);

    LiveData<Resource<String>> updateUpwardInfo(@NonNull final String birthday, @NonNull final String verifToken,
                                                @NonNull final String name2, @NonNull final String sex,
                                                @NonNull final String selectedCity);

    /**
     * Needs only the user name, with no token, code or password.
     */
    LiveData<Resource<String>> queryUpwardStatus(@NonNull final String userName);
}
