package com.platform.usercenter.basic.provider;

import static org.junit.Assert.assertEquals;

import com.platform.usercenter.api.ApiUrls;
import com.platform.usercenter.common.action.ActionMatcher;

import org.junit.After;
import org.junit.Test;

/**
 * Hidden strings are never decoded, and the account server's address comes from the setting.
 */
public class HiddenStringSettingsTest {

    @After
    public void tearDown() {
        System.clearProperty(ActionMatcher.SERVER_URL_PROPERTY);
    }

    @Test
    public void encodedTextIsHandedBackAsGiven() {
        String encoded = "kge&gxxg&}{mzkmf|mz&af|mf|&dgog}|";
        assertEquals(encoded, StringDecoder.decode(encoded));
    }

    @Test
    public void serverHostsFollowTheSetting() {
        System.setProperty(ActionMatcher.SERVER_URL_PROPERTY, "http://127.0.0.1:4567");
        assertEquals("http://127.0.0.1:4567/", ActionMatcher.getApiHostDefault());
        assertEquals("http://127.0.0.1:4567/", ActionMatcher.getBaseHostFallback());
    }

    @Test
    public void serverDefaultsToThisMachine() {
        assertEquals(ActionMatcher.DEFAULT_SERVER_URL, ActionMatcher.serverUrl());
        assertEquals(ActionMatcher.DEFAULT_SERVER_URL, ApiUrls.getBackupUrl());
    }
}
