package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.mukesh.OtpView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.tv.TvStandIn;

/**
 * PIN pairing: a TV that does not know the phone asks for its PIN; the connection manager opens
 * the PIN screen with it, and typing it there makes the phone trusted and connects (PIN pairing
 * is a newer TV's, reached over HTTPS).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPTVPinCodeActivityTest {

    @Test
    public void tvAsksForThePin_typingItPairsAndConnects() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.32").version(510, "5.1.0").start()) {
            TvAppTestSupport.startBackgroundService();
            Application app = ApplicationProvider.getApplicationContext();
            String phoneId = TvAppTestSupport.phoneId();

            TvControlModel.getInstance().startMirror(TvAppTestSupport.queryDevice(tv), true, null);

            await("PIN screen", 15000, () -> {
                Intent next = shadowOf(app).peekNextStartedActivity();
                return next != null && OPTVPinCodeActivity.class.getName().equals(next.getComponent().getClassName());
            });
            Intent intent = shadowOf(app).getNextStartedActivity();
            String pin = tv.getPendingPin(phoneId);
            assertEquals(pin, intent.getStringExtra("pinCode"));

            OPTVPinCodeActivity activity = Robolectric.buildActivity(OPTVPinCodeActivity.class, intent).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            OtpView otp = dialog.findViewById(R.id.otp_view);
            otp.setText(pin);
            assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
            assertEquals(View.INVISIBLE, dialog.findViewById(R.id.confirm_tip).getVisibility());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            await("paired and connected", 20000, () -> tv.isTrusted(phoneId) && activity.isFinishing()
                    && TvControlModel.getInstance().getCurrentDevice() != null
                    && TvControlModel.getInstance().getCurrentDevice().isStateBound());
            assertTrue(tv.getControlConnections() > 0);
        }
    }
}
