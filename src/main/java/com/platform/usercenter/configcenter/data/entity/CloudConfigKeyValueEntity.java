/*
 * A single key-value pair from cloud configuration, with the key at position one and the value at
 * position two.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.heytap.nearx.cloudconfig.annotation.FieldIndex;
import androidx.annotation.Keep;

/**
 * key-value 实体类
 */
@Keep
public class CloudConfigKeyValueEntity {
    @FieldIndex(index = 1)
    public String key;
    @FieldIndex(index = 2)
    public String value;
}
