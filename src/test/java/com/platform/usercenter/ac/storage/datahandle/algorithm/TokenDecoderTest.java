package com.platform.usercenter.ac.storage.datahandle.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.platform.usercenter.common.codec.Base64Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Decoding a stored account value: the decoded text is returned and not written to the log.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenDecoderTest {

    @Test
    public void decodedValueIsNotLogged() {
        String token = "TOKEN_7f3a9c";
        assertEquals(token, new TokenDecoder().decodeBase64Times(Base64Helper.encode(token), 1));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(token));
        }
    }

    @Test
    public void plainNumericSsoidIsKept() {
        assertEquals("123456789", new TokenDecoder().decodeSsoid("123456789"));
    }
}
