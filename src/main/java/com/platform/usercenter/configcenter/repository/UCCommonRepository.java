/*
 * Supplies the config API call. The ConfigApi service is created once, when the class initializes,
 * so the server root is fixed at first use.
 */
package com.platform.usercenter.configcenter.repository;

import androidx.annotation.Keep;
import com.platform.usercenter.config.api.ConfigApi;
import com.platform.usercenter.configcenter.data.entity.ApplicationConfigEntity;
import com.platform.usercenter.configcenter.data.param.BaseParam;

import retrofit2.Call;

@Keep
public class UCCommonRepository extends BaseCommonRepository {

    protected static ConfigApi commonApi;

    static {
        commonApi = providerApi(ConfigApi.class);
    }

    public static Call<ApplicationConfigEntity> getAppConfig() {
        // A new BaseParam per call gives a fresh timestamp and sign.
        return commonApi.getApplicationConfig(new BaseParam());
    }
}
