/*
 * Cloud configuration record holding three string fields at FieldIndex positions one to three;
 * Keep preserves the field names.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.heytap.nearx.cloudconfig.annotation.FieldIndex;
import androidx.annotation.Keep;

@Keep
public class CloudConfigWhiteEntity {

    @FieldIndex(index = 1)
    public String dplinkWhitePkg;
    @FieldIndex(index = 2)
    public String scanDomain;
    @FieldIndex(index = 3)
    public String grayDomain;
}
