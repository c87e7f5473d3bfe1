/*
 * Wraps two phone and SMS requests from PhoneRepository as network-only resources that the caller
 * observes as LiveData<Resource>. Neither call saves anything. upPhoneOrSms also copies its
 * subscriber argument onto the reply before passing it on, while sendPhoneOrSms returns its string
 * reply as received.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.NetworkOnlyResource;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.repository3.PhoneRepository;

public class SmsRepository implements PhoneSmsApi {
    /**
     * The only dependency; both requests go through it.
     */
    private final PhoneRepository phoneRepository;

    SmsRepository(PhoneRepository phoneRepository) {
        this.phoneRepository = phoneRepository;
    }

    @Override
    public LiveData<Resource<PhoneOrSmsUpBean.Response>> upPhoneOrSms(String dstSubNumber, String appId, final String subscriber, String msg, String extra) {
        NetworkOnlyResource<PhoneOrSmsUpBean.Response> smsResource = new NetworkOnlyResource<PhoneOrSmsUpBean.Response>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<PhoneOrSmsUpBean.Response>> fetchFromNetwork() {
                return phoneRepository.fetchPhoneOrSmsUp(dstSubNumber, appId, subscriber, msg, extra);
            }

            @Override
            protected CoreResponse<PhoneOrSmsUpBean.Response> processResponse(CoreResponse<PhoneOrSmsUpBean.Response> response) {
                // Copies the caller's subscriber onto the reply's mSrcSubscriber so that value
                // travels with the response; a reply with null data is returned unchanged instead
                // of failing.
                if (null != response.getData()) {
                    response.getData().mSrcSubscriber = subscriber;
                }
                return response;
            }

        };
        NetworkBoundResource2<PhoneOrSmsUpBean.Response> data = new NetworkBoundResource2<>(smsResource);
        return data.asLiveData();
    }


    @Override
    public LiveData<Resource<String>> sendPhoneOrSms(String dstSubNumber, String appId, String subscriber, String msg, String extra, String signedAssert) {
        NetworkOnlyResource<String> smsAsertResource = new NetworkOnlyResource<String>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<String>> fetchFromNetwork() {
                // Sends the same five values as upPhoneOrSms plus signedAssert, with no processing
                // of the response.
                return phoneRepository.fetchUserPhone(dstSubNumber, appId, subscriber, msg, extra, signedAssert);
            }

        };
        NetworkBoundResource2<String> data = new NetworkBoundResource2<String>(smsAsertResource);
        return data.asLiveData();
    }


}
