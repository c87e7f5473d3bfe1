package com.platform.usercenter.statistic.bean;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignatureField;
import com.platform.usercenter.common.security.KeyEncoder;
import com.platform.usercenter.common.security.SignParamsBuilder;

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
        // Signing runs after data and timestamp are assigned, so the builder reads the final
        // values of both.
        this.sign = KeyEncoder.encode(SignParamsBuilder.build(this));
    }
}
