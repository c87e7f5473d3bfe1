/*
 * Base request body whose constructor stamps an app key and a creation-time timestamp, then
 * computes a signature over the object itself.
 */
package com.platform.usercenter.ac.config.param;

import androidx.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignatureField;
import com.platform.usercenter.tools.sign.KeyEncoder;
import com.platform.usercenter.tools.sign.SignParamsBuilder;

@Keep
public class BaseParam {
    public BaseParam() {
        // Field initializers run before this body, so appKey and timestamp are already set when
        // the object is signed, and sign is still null at that point.
        sign = KeyEncoder.encode(SignParamsBuilder.build(this));
    }

    private String appKey = "usercenter";
    /**
     * Taken once per instance, so each new parameter object carries its own timestamp and
     * signature.
     */
    private long timestamp = System.currentTimeMillis();

    @SignatureField
    private String sign;

}
