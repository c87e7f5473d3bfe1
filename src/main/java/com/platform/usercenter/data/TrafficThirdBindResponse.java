package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Answer of binding a third-party account through the carrier-proved number.
 */
@Keep
public class TrafficThirdBindResponse {
    public String nextProcessToken;
    public transient ThirdErrorData errorData;

    public TrafficThirdBindResponse() {
    }
}
