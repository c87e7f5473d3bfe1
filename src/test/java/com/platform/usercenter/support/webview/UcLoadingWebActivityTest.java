package com.platform.usercenter.support.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;


import com.calrario.usercenter.webview.R;
import com.platform.usercenter.ui.SettingsFlowSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.accountweb.AccountWebStandIn;

/**
 * An account web page opened in the in-app browser: it is loaded from the page host, and its
 * bridge call for the login state is answered from the account center's store.
 */
@RunWith(RobolectricTestRunner.class)
public class UcLoadingWebActivityTest {
    private AccountWebStandIn pages;

    @Before
    public void setUp() throws Exception {
        new SettingsFlowSupport();
        pages = new AccountWebStandIn().start();
    }

    @After
    public void tearDown() {
        pages.stop();
    }

    @Test
    public void pageLoadsFromThePageHostAndTheBridgeAnswersTheLoginState() {
        String url = pages.baseUrl() + "security/home";
        UcLoadingWebActivity activity = open(url);

        WebView webView = activity.fragment.getWebView();
        assertNotNull(webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        prompt(webView, url, "rainbow://JSCommondMethod:1/isLogin?{}");

        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:RainbowBridge.onComplete(1, "));
        assertTrue(answer, answer.contains("\"isLogin\":\"false\""));
    }

    @Test
    public void backRunsThePageBackHandlerOnce() {
        UcLoadingWebActivity activity = open(pages.baseUrl() + "security/home");
        FragmentWebLoadingBase shown = activity.fragment;
        int[] calls = {0};
        // a page whose back handler takes the key (and counts each time it runs)
        activity.fragment = new UcLoadingWebFragment() {
            @Override
            public TimeoutCheckWebView getWebView() {
                return shown.getWebView();
            }

            @Override
            public boolean onBackPressed() {
                calls[0]++;
                return true;
            }
        };

        activity.onBackPressed();

        assertEquals(1, calls[0]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aToolbarColorThatDoesNotParseIsNotKeptForTheScroll() {
        String url = pages.baseUrl() + "security/home?isTranslucentBar=false";
        UcLoadingWebActivity activity = open(url);
        WebView webView = activity.fragment.getWebView();

        // a CSS shorthand colour, which Android's colour parser does not take
        prompt(webView, url, "rainbow://JSCommondMethod:1/setClientTitle?{\"title\":\"Security\",\"toolBarBackColor\":\"fff\"}");
        webView.scrollTo(0, 40);
        webView.scrollTo(0, 0);

        assertEquals("Security", String.valueOf(activity.toolbar.getTitle()));
    }

    @Test
    public void aDecimalTitleSizeLeavesTheRestOfTheTitleBarApplied() {
        String url = pages.baseUrl() + "security/home";
        UcLoadingWebActivity activity = open(url);
        WebView webView = activity.fragment.getWebView();

        // a page without a bar of its own (type 1) and a title size of 16.5
        prompt(webView, url, "rainbow://JSCommondMethod:1/setClientTitle?{\"title\":\"Security\",\"titleSize\":\"16.5\",\"toolbarType\":1}");

        assertEquals(View.GONE, activity.appBarLayout.getVisibility());
    }

    @Test
    public void aMenuTextColourWithItsHashColoursTheNextText() {
        String url = pages.baseUrl() + "security/home";
        UcLoadingWebActivity activity = open(url);
        WebView webView = activity.fragment.getWebView();

        // the bridge message carries the colour's "#" encoded, as in any URL
        prompt(webView, url, "rainbow://JSCommondMethod:1/setClientTitle?{\"title\":\"Security\",\"nextText\":\"Done\",\"menuTextColor\":\"%23ff0000\"}");

        CharSequence next = activity.toolbar.getMenu().findItem(R.id.action_next).getTitle();
        assertEquals("Done", String.valueOf(next));
        ForegroundColorSpan[] spans = ((Spanned) next).getSpans(0, next.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
    }

    @Test
    public void aBackIconColourThatDoesNotParseLeavesTheRestOfTheTitleBarApplied() {
        String url = pages.baseUrl() + "security/home";
        UcLoadingWebActivity activity = open(url);
        WebView webView = activity.fragment.getWebView();

        // a CSS shorthand colour for the back icon on a page without a bar of its own (type 1)
        prompt(webView, url, "rainbow://JSCommondMethod:1/setClientTitle?{\"title\":\"Security\",\"isNeedBackIcon\":true,\"backColor\":\"fff\",\"toolbarType\":1}");

        assertEquals(View.GONE, activity.appBarLayout.getVisibility());
    }

    @Test
    public void returningToAnEarlierPageClosesEveryPageOpenedAfterIt() {
        UcLoadingWebActivity home = open(pages.baseUrl() + "security/home");
        UcLoadingWebActivity phone = open(pages.baseUrl() + "security/phone");
        String url = pages.baseUrl() + "security/phone/code";
        UcLoadingWebActivity code = open(url);
        WebView webView = code.fragment.getWebView();

        prompt(webView, url, "rainbow://JSCommondMethod:1/return2SpacificPage?{\"keyWord\":\"security/home\"}");

        assertTrue(code.isFinishing());
        assertTrue(phone.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void finishAllClosesAPageOpenedWithABackKeyword() {
        String url = pages.baseUrl() + "security/phone/code";
        UcLoadingWebActivity activity = open(url, "security/home");
        WebView webView = activity.fragment.getWebView();

        prompt(webView, url, "rainbow://JSCommondMethod:1/finishAll?{}");

        assertTrue(activity.isFinishing());
    }

    private UcLoadingWebActivity open(String url) {
        return open(url, null);
    }

    private UcLoadingWebActivity open(String url, String backKeyWord) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UcLoadingWebActivity.class);
        intent.putExtra("extra_url", url);
        if (backKeyWord != null) {
            intent.putExtra("back_to_keyword", backKeyWord);
        }
        UcLoadingWebActivity activity = Robolectric.buildActivity(UcLoadingWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Sends one bridge message from the page, as its script's prompt does, and lets it run. */
    private void prompt(WebView webView, String url, String message) {
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, url, message, "",
                new JsPromptResult(result -> { }));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
