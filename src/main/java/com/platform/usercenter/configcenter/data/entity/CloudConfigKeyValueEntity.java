package com.platform.usercenter.configcenter.data.entity;

import com.heytap.nearx.cloudconfig.annotation.d;
import com.platform.usercenter.basic.annotation.Keep;

/**
 * key-value 实体类
 */
@Keep
public class CloudConfigKeyValueEntity {
    @d(index = 1)
    public String key;
    @d(index = 2)
    public String value;
}
