package com.platform.usercenter.configcenter.data.entity;

import com.heytap.nearx.cloudconfig.annotation.d;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CloudConfigDomainScoreEntity {
    @d(index = 1)
    public String url;
    /**
     * Kept as text; convert before comparing scores numerically.
     */
    @d(index = 2)
    public String score;
    @d(index = 3)
    public String basicInfo;
    @d(index = 4)
    public String location;
    @d(index = 5)
    public String account;
    @d(index = 6)
    public String data;
    @d(index = 7)
    public String finance;
}
