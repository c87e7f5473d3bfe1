/*
 * Requests a business URL through the CommonApi passed to the constructor. getUrl builds a
 * GetUrlParam once, then an anonymous NetworkResource sends it via getBusinessUrl and returns the
 * server's CoreResponse<GetUrlResultBean> as LiveData, without conversion.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.CommonApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.request.GetUrlParam;

public class UrlRepository {
    private final CommonApi phoneAndUrlApi;

    public UrlRepository(CommonApi phoneAndUrlApi) {
        this.phoneAndUrlApi = phoneAndUrlApi;
    }

    /**
     * 获取url
     *
     * @param gameId 游戏id
     * @param SNs    sn
     * @return LiveData<CoreResponse < GetUrlResultBean>>
     */
    public LiveData<CoreResponse<GetUrlResultBean>> getUrl(String gameId, String SNs) {
        // Built once before the resource is created, so createCall always sends this same
        // parameter object holding gameId and SNs.
        final GetUrlParam getUrlParam = new GetUrlParam(gameId, SNs);

        return new NetworkResource<GetUrlResultBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<GetUrlResultBean>>> createCall() {
                return phoneAndUrlApi.getBusinessUrl(getUrlParam);
            }
        }.asLiveData();
    }
}
