/*
 * Sends two lock-screen password calls through the ScreenPasswordApi passed to the constructor.
 * bindScreenPass and checkBindScreenPass each build a parameter object inside an anonymous
 * NetworkResource's createCall and return asLiveData(). The server's CoreResponse, a Boolean for
 * binding and a CheckBindScreenPassBean for the check, is passed through without conversion.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.ScreenPasswordApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.request.BindScreenPassParam;
import com.platform.usercenter.data.request.CheckBindScreenPassParam;

public class ScreenPassRepository {
    /**
     * The only dependency, assigned once and read by both calls.
     */
    private final ScreenPasswordApi screenPassApi;

    public ScreenPassRepository(ScreenPasswordApi screenPasswordApi) {
        this.screenPassApi = screenPasswordApi;
    }

    /**
     * 绑定锁屏密码
     *
     * @param lockToken    lockToken
     * @param screenPasswd 锁屏密码
     * @return LiveData<CoreResponse<Boolean>>
     */
    public LiveData<CoreResponse<Boolean>> bindScreenPass(String lockToken, String screenPasswd) {
        return new NetworkResource<Boolean>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<Boolean>>> createCall() {
                // lockToken and screenPasswd go into the parameter object as received, and the
                // Boolean result comes straight from the server's CoreResponse.
                BindScreenPassParam bindScreenPassParam = new BindScreenPassParam(lockToken, screenPasswd);
                return screenPassApi.bindScreenPass(bindScreenPassParam);
            }
        }.asLiveData();
    }

    /**
     * 是否绑定了锁屏密码
     *
     * @param originToken originToken
     * @param type        type
     * @return LiveData<CoreResponse < CheckBindScreenPassBean>>
     */
    public LiveData<CoreResponse<CheckBindScreenPassBean>> checkBindScreenPass(String originToken, String type) {
        return new NetworkResource<CheckBindScreenPassBean>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<CheckBindScreenPassBean>>> createCall() {
                // originToken and type form the check request, which is rebuilt each time
                // createCall runs.
                CheckBindScreenPassParam checkBindScreenPassParam = new CheckBindScreenPassParam(originToken, type);
                return screenPassApi.checkBindScreenPass(checkBindScreenPassParam);
            }
        }.asLiveData();
    }
}
