/*
 * Sends device and build details through PhoneSmsApi and, when the reply allows it, records the OS
 * version in TrafficRepository2; a second call posts phone or SMS data. Both results go through
 * ResourceCache under a key made by joining two of the arguments.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.repository2.PhoneSmsApi;
import com.platform.usercenter.repository2.TrafficRepository2;

public class ConfigViewModel extends ViewModel {
    private final PhoneSmsApi repository;
    private final TrafficRepository2 configStore;
    private final ResourceCache resourceCache;

    ConfigViewModel(PhoneSmsApi repository, TrafficRepository2 configStore, ResourceCache resourceCache) {
        this.repository = repository;
        this.configStore = configStore;
        this.resourceCache = resourceCache;
    }

    /**========== ConfigViewModel 提供结果 ==========*/
    public LiveData<Resource<String>> loadConfig(String brand, String model, String uuid, String
            ssoid, String androidVersion, String romVersion) {
        // The key joins ssoid and androidVersion with no separator, so "42" and "11" give "4211".
        // Java evaluates arguments first, so observeResult runs before cache is called and a
        // request LiveData is built on every call.
        return resourceCache.cache(ssoid + androidVersion,observeResult(brand, model, uuid, ssoid, androidVersion, romVersion));
    }

    public LiveData<Resource<PhoneOrSmsUpBean.Response>> requestPhoneOrSms(String channel, String imeiMd5, String ssoid,
            String token, String type) {
        return resourceCache.cache(imeiMd5 + type,repository.upPhoneOrSms(channel, imeiMd5, ssoid, token, type));
    }

    private LiveData<Resource<String>> observeResult(String brand, String model, String uuid, String ssoid,
                                                     String osVersion, String otaVersion) {
        // androidVersion and romVersion arrive here as osVersion and otaVersion, and osVersion is
        // the value that gets saved.
        LiveData<Resource<String>> result = this.repository.sendPhoneOrSms(brand, model, uuid, ssoid, osVersion,
                otaVersion);
        LiveData<Resource<String>> config = Transformations.map(
                result,
                input -> {
                    if (Resource.isSuccess(input.status)) {
                        // Transformations.map runs this function only while the result has an
                        // active observer, so the version is saved only when someone observes.
                        configStore.saveTrafficToken(osVersion);
                    } else if (Resource.isError(input.status)) {
                        // Code 2220000 is handled like success for saving. Other error codes save
                        // nothing, and loading or canceled states pass through unchanged.
                        if (input.code == 2220000) {
                            configStore.saveTrafficToken(osVersion);
                        }
                    }
                    return input;
                }
        );
        return config;
    }
}
