/*
 * Wraps statistic beans with the creation time and a signature derived from the object itself.
 */
package com.platform.usercenter.statistic.bean;

import androidx.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignatureField;
import com.platform.usercenter.tools.sign.KeyEncoder;
import com.platform.usercenter.tools.sign.SignParamsBuilder;

import java.util.List;

@Keep
public class StatUploadParam {
    public List<UploadStatisticBean> data;
    public long timestamp;
    @SignatureField
    public String sign;

    public StatUploadParam(List<UploadStatisticBean> data) {
        this.data = data;
        this.timestamp = System.currentTimeMillis();
        // Must run after data and timestamp are assigned, since the signature is built from this
        // object's current state.
        this.sign = KeyEncoder.encode(SignParamsBuilder.build(this));
    }
}
