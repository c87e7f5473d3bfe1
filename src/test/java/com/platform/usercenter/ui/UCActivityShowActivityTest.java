package com.platform.usercenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.platform.usercenter.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The activity page: it opens pages on the account web hosts, and no other site, neither as
 * its address nor through a link on a shown page.
 */
@RunWith(RobolectricTestRunner.class)
public class UCActivityShowActivityTest {

    private static UCActivityShowActivity open(String url) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UCActivityShowActivity.class);
        intent.putExtra("extra_url", url);
        return Robolectric.buildActivity(UCActivityShowActivity.class, intent).setup().get();
    }

    @Test
    public void onlyPagesOnTheAccountHostsAreOpened() {
        UCActivityShowActivity other = open("https://example.com/offer");
        assertTrue(other.isFinishing());
        assertNull(shadowOf((WebView) other.findViewById(R.id.wv_web)).getLastLoadedUrl());

        String url = "http://127.0.0.1/activity";
        UCActivityShowActivity page = open(url);
        WebView webView = page.findViewById(R.id.wv_web);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/next");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
