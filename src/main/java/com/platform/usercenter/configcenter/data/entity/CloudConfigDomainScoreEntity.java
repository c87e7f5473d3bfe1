/*
 * Record read from cloud configuration that binds seven string fields to positions one through
 * seven by FieldIndex; Keep stops code shrinking from removing or renaming them.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.heytap.nearx.cloudconfig.annotation.FieldIndex;
import androidx.annotation.Keep;

@Keep
public class CloudConfigDomainScoreEntity {
    @FieldIndex(index = 1)
    public String url;
    @FieldIndex(index = 2)
    public String score;
    @FieldIndex(index = 3)
    public String basicInfo;
    @FieldIndex(index = 4)
    public String location;
    @FieldIndex(index = 5)
    public String account;
    @FieldIndex(index = 6)
    public String data;
    @FieldIndex(index = 7)
    public String finance;
}
