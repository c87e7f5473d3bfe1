/*
 * Holds a user token, app key and package with a creation timestamp, and signs them once in the
 * constructor through SignParamsBuilder and KeyEncoder.
 */
package com.platform.usercenter.tokenToSession.protocol;

import com.platform.usercenter.tools.sign.KeyEncoder;
import com.platform.usercenter.tools.sign.SignParamsBuilder;
import androidx.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignatureField;

@Keep
public class TokenSessionReq {

    public String userToken;
    public String appKey;
    public String appPackage;
    /**
     * Field initializers run before the constructor body, so this time is already set when the
     * constructor signs.
     */
    private long timestamp = System.currentTimeMillis();
    @SignatureField
    private String sign;

    public TokenSessionReq(String userToken, String appKey, String appPackage) {
        this.userToken = userToken;
        this.appKey = appKey;
        this.appPackage = appPackage;
        // The sign reflects the field values at this moment; changing a public field later leaves
        // it stale.
        setSign(KeyEncoder.encode(SignParamsBuilder.build(this)));
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
