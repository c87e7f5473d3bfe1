/*
 * Wraps two CommonApi calls in LiveData. fetchUserPhone and fetchPhoneOrSmsUp each build a request
 * bean inside an anonymous NetworkResource's createCall and return asLiveData(), so the server's
 * CoreResponse reaches the caller with no conversion step. The class holds only the api passed to
 * its constructor.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.CommonApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.data.request.FetchUserPhoneBean;

public class PhoneRepository {
    /**
     * Assigned once and used by both createCall methods.
     */
    private final CommonApi phoneApi;

    public PhoneRepository(CommonApi phoneApi) {
        this.phoneApi = phoneApi;
    }

    /**
     * 获取绑定的手机号
     *
     * @param ssoid      ssoid
     * @param deviceId   deviceId
     * @param token      token
     * @param gameCode   gameCode
     * @param source     source
     * @param extra      extra
     * @return LiveData<CoreResponse < String>>
     */
    public LiveData<CoreResponse<String>> fetchUserPhone(String ssoid,String deviceId,String token,String gameCode,String source,String extra) {
        return new NetworkResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<String>>> createCall() {
                // Despite its name, responseBean is the request sent to fetchUserPhone, and it
                // holds all six arguments in parameter order.
                FetchUserPhoneBean responseBean = new FetchUserPhoneBean(ssoid, deviceId, token, gameCode, source, extra);
                return phoneApi.fetchUserPhone(responseBean);
            }
        }.asLiveData();
    }

    /**
     * 手机号或上行短信请求
     *
     * @param ssoid      ssoid
     * @param deviceId   deviceId
     * @param phone      phone
     * @param smsContent smsContent
     * @param extra      extra
     * @return LiveData<CoreResponse < PhoneOrSmsUpBean.Response>>
     */
    public LiveData<CoreResponse<PhoneOrSmsUpBean.Response>> fetchPhoneOrSmsUp(String ssoid, String deviceId, String phone, String smsContent, String extra) {
        return new NetworkResource<PhoneOrSmsUpBean.Response>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<PhoneOrSmsUpBean.Response>>> createCall() {
                PhoneOrSmsUpBean.Request request = new PhoneOrSmsUpBean.Request(ssoid, deviceId, phone, smsContent, extra);
                // The request goes to the verifyActionPage endpoint, and the result type is
                // PhoneOrSmsUpBean.Response.
                return phoneApi.verifyActionPage(request);
            }
        }.asLiveData();
    }
}
