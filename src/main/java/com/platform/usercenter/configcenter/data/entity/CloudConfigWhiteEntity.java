package com.platform.usercenter.configcenter.data.entity;

import com.heytap.nearx.cloudconfig.annotation.d;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CloudConfigWhiteEntity {

    @d(index = 1)
    public String dplinkWhitePkg;
    @d(index = 2)
    public String scanDomain;
    @d(index = 3)
    public String grayDomain;
}
