package com.platform.usercenter.jsbridge;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.webview.DetailShowInfoMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bridge the account pages call through prompt(): what it answers for a method it knows,
 * for one nobody registered, and for parameters that are not JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCallJavaTest {
    private WebView webView;
    private Handler handler;

    @Before
    public void setUp() {
        webView = new WebView(ApplicationProvider.getApplicationContext());
        handler = new Handler(Looper.getMainLooper());
        RainbowBridge.getInstance().clazz(JSCommondMethod.class).inject();
    }

    private String answer(String message) {
        JsCallJava.newInstance().call(webView, handler, message);
        shadowOf(Looper.getMainLooper()).idle();
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertNotNull("the page got no answer", loaded);
        return loaded;
    }

    @Test
    public void unknownMethodIsRefused() {
        String loaded = answer("rainbow://JSCommondMethod:5/deleteEverything?{}");
        assertTrue(loaded, loaded.startsWith("javascript:RainbowBridge.onComplete(5, "));
        assertTrue(loaded, loaded.contains("\"status\":1"));
        assertTrue(loaded, loaded.contains("method not found: deleteEverything"));
    }

    @Test
    public void registeredMethodAnswersOnItsPort() {
        String loaded = answer("rainbow://JSCommondMethod:6/printLog?{\"msg\":\"page ready\"}");
        assertTrue(loaded, loaded.startsWith("javascript:RainbowBridge.onComplete(6, "));
        assertTrue(loaded, loaded.contains("\"status\":0"));
    }

    @Test
    public void paramsThatAreNotJsonAreRefused() {
        String loaded = answer("rainbow://JSCommondMethod:7/printLog?not-json");
        assertTrue(loaded, loaded.contains("\"status\":1"));
        assertTrue(loaded, loaded.contains("params is not json"));
    }

    @Test
    public void showInfoIsAnsweredWithItsParamAlone() {
        DetailShowInfoMethod.setParam("order-17");
        RainbowBridge.getInstance().clazz(DetailShowInfoMethod.class).inject();
        String loaded = answer("rainbow://DetailShowInfoMethod:8/getDetailShowInfo?{}");
        assertTrue(loaded, loaded.startsWith("javascript:RainbowBridge.onComplete(8, "));
        assertTrue(loaded, loaded.contains("\"status\":0"));
        assertTrue(loaded, loaded.contains("\"param\":\"order-17\""));
    }
}
