package com.platform.usercenter.common.security.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Values stored on this device through AesUtils and read back through it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesUtilsTest {

    @Test
    public void theSameValueStoredTwiceGivesTwoTextsThatBothReadBack() {
        String first = AesUtils.encrypt("device-id-of-this-phone", "10086");
        String second = AesUtils.encrypt("device-id-of-this-phone", "10086");

        assertNotEquals(first, second);
        assertEquals("device-id-of-this-phone", AesUtils.decrypt(first, "10086"));
        assertEquals("device-id-of-this-phone", AesUtils.decrypt(second, "10086"));
    }
}
