/*
 * Implements IUpwardProvider as a stub. init does nothing, and every upward operation ignores its
 * arguments. Each operation returns LiveData created by AbsentLiveData from the shared
 * EMPTY_RESULT error resource, which has code -1 and message "empty". Callers therefore get the
 * same error resource whatever they pass, and no request is made.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;

public class EmptyUpwardProvider implements IUpwardProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public LiveData<Resource<String>> bindUpwardAccount(@NonNull String type, @NonNull String authData, @NonNull String extra) {
        // The non-null-annotated arguments are accepted but never read, so any values give the
        // same result.
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> queryUpwardStatus(@NonNull String jumpKey) {
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> registerUpward(@NonNull String userPass, @NonNull String authData, @NonNull String areaCode, @NonNull String extra, @NonNull String phone) {
        // Registration performs no work either; the password, phone and area code inputs are
        // discarded.
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> verifyUpwardCode(@NonNull String type, @NonNull String netCode, @NonNull String areaCode, @NonNull String caEnvValue) {
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> changeUpwardPassword(@NonNull String currentPass, @NonNull String authData, @NonNull String areaCode, @NonNull String authTokenWeb) {
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT);
    }

    @Override
    public LiveData<Resource<String>> updateUpwardInfo(@NonNull String accessToken, @NonNull String authData, @NonNull String authTokenWeb, @NonNull String authTokenV2, @NonNull String imParams) {
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT);
    }
}
