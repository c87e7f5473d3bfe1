/*
 * Combines a synchronous parse of a UserProfileInfo into ServiceParseInfo with two LiveData-based
 * accessors and a clear method. One accessor takes no arguments; the other takes a profile plus
 * two flags. Both profile arguments are annotated non-null.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ServiceParseInfo;

public interface ServiceParseApi {

    ServiceParseInfo parseServiceInfo(@NonNull UserProfileInfo userProfileInfo);

    LiveData<Resource<ServiceParseInfo>> getServiceInfo();

    LiveData<Resource<ServiceParseInfo>> fetchServiceInfo(@NonNull UserProfileInfo userProfileInfo, boolean parseInfoByMe, boolean hmsAppExist);

    void clear();
}
