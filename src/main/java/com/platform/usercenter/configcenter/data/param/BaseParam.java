/*
 * Request base whose sign is computed from this object when it is constructed.
 */
package com.platform.usercenter.configcenter.data.param;

import androidx.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignatureField;
import com.platform.usercenter.tools.sign.KeyEncoder;
import com.platform.usercenter.tools.sign.SignParamsBuilder;

@Keep
public class BaseParam {
    /**
     * 请求客户端的appKey
     */
    private String appKey = "usercenter";

    /**
     * 请求客户端的timestamp
     */
    private long timestamp = System.currentTimeMillis();

    /**
     * Initializers run in declaration order, so appKey and timestamp are already set when this
     * signs; subclass fields are not yet initialized at this point.
     */
    @SignatureField
    private String sign = KeyEncoder.encode(SignParamsBuilder.build(this));

}
