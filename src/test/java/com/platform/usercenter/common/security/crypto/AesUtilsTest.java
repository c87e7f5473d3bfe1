package com.platform.usercenter.common.security.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.platform.usercenter.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @Test
    public void aValueStoredWithoutAKeyDoesNotOpenWithTheOldFixedKey() {
        Context before = AppContextHolder.appContext;
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();
        try {
            String stored = AesUtils.encrypt("[{\"amount\":\"--\"}]");

            assertEquals("[{\"amount\":\"--\"}]", AesUtils.decrypt(stored));
            assertNull(AesUtils.decrypt(stored, "usercenter-local-key"));
        } finally {
            AppContextHolder.appContext = before;
        }
    }
}
