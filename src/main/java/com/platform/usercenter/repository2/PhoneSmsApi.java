/*
 * Declares two phone or SMS calls observed through LiveData of Resource. sendPhoneOrSms publishes
 * a String, and upPhoneOrSms publishes the response type nested in PhoneOrSmsUpBean.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.PhoneOrSmsUpBean;

public interface PhoneSmsApi {

     LiveData<Resource<String>> sendPhoneOrSms(String  area, String phone, String action, String scene,
        String uid , String alg);

    LiveData<Resource<PhoneOrSmsUpBean.Response>> upPhoneOrSms(String area, String s, String phone, String actionInner,
        String result);
}
