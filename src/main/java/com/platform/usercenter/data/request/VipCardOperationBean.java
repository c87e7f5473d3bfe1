/*
 * Builds a signed request body: the constructor stores the user token, generates a 10-character
 * random nonce and a millisecond timestamp, then signs the object. The signature is KeyEncoder's
 * encoding of SignParamsBuilder's output for this bean followed by "key=" and the secret, so every
 * request field has to be assigned before that build call.
 */
package com.platform.usercenter.data.request;

import androidx.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignatureField;
import com.platform.usercenter.tools.sign.KeyEncoder;
import com.platform.usercenter.tools.sign.SignParamsBuilder;

import java.security.SecureRandom;
import java.util.Random;

@Keep
public class VipCardOperationBean {
    @SignatureField
    private static final String VIP_APP_KEY = "YOUR_VIP_APP_KEY";

    @SignatureField
    private static final int RANDOM_BOUND = 0x1a;
    @SignatureField
    private static final int RANDOM_COUNT = 10;

    @SignatureField
    private static final String VIP_APP_SECRET = "YOUR_VIP_APP_SECRET";

    @SignatureField
    public String sign;

    private String appKey = VIP_APP_KEY;

    private String nonce;
    private String timestamp;
    public String userToken;

    public VipCardOperationBean(String userToken) {
        this.userToken = userToken;
        this.nonce = getNumLargeSmallLetter();
        this.timestamp = System.currentTimeMillis() + "";
        // Runs after userToken, nonce and timestamp are assigned and while sign is still null, so
        // the builder sees the request values but no signature.
        String signParams = SignParamsBuilder.build(this);
        this.sign = KeyEncoder.encode(signParams + "key=" + VIP_APP_SECRET);
    }


    // Random mix of digits, upper-case and lower-case letters.
    public static String getNumLargeSmallLetter() {
        final StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < RANDOM_COUNT; i++) {
            // Each of the RANDOM_COUNT characters is a digit with chance 1/2; otherwise it is an
            // upper-case letter (65 plus 0..25, 'A' to 'Z') or a lower-case one (97 plus 0..25,
            // 'a' to 'z'), each with chance 1/4.
            if ((random.nextInt(2)) % 2 == 0) {
                if ((random.nextInt(2)) % 2 == 0) {
                    sb.append((char) (random.nextInt(RANDOM_BOUND) + 65));
                } else {
                    sb.append((char) (random.nextInt(RANDOM_BOUND) + 97));
                }
            } else {
                sb.append(random.nextInt(10));
            }
        }
        return sb.toString();
    }
}
