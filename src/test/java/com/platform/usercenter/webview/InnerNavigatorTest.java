package com.platform.usercenter.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.support.webview.UcLoadingWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The security page as a caller opens it: the login URL is shown in the account web page.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerNavigatorTest {

    @Test
    public void securityPageOpensTheLoginUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://127.0.0.1/security/login";

        InnerNavigator.openSecurityPage(activity, true, url, true, 7, false);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        Intent intent = started.intent;
        assertEquals(UcLoadingWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("extra_url"));
    }
}
