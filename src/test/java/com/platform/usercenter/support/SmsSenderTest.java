package com.platform.usercenter.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.telephony.SmsManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class SmsSenderTest {

    @Test
    public void sentThenDeliveredReportsOneSuccess() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        int[] successes = new int[1];
        SmsSender sender = new SmsSender(app, new SmsSender.SmsCallback() {
            @Override
            public void onSuccess() {
                successes[0]++;
            }

            @Override
            public void onFail(int errorCode) {
            }
        });

        sender.sendMessage(false, 0, "10086", "hello");
        // the radio reports the message sent, then delivered
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        sms.getSentIntent().send(app, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        sms.getDeliveryIntent().send(app, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, successes[0]);
    }
}
