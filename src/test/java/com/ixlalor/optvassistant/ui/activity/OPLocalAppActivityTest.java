package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.tv.TvStandIn;

/**
 * Send an APK to the TV: the APKs on the phone's storage are listed; "send", then confirming the
 * install warning, uploads the file to the TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPLocalAppActivityTest {

    @Test
    public void anApkOnThePhoneIsListedAndSentToTheTv() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.35").start()) {
            Application app = ApplicationProvider.getApplicationContext();
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            File dir = new File(Environment.getExternalStorageDirectory(), "Download");
            dir.mkdirs();
            byte[] apk = "not really an apk, but bytes to send".getBytes(StandardCharsets.UTF_8);
            Files.write(new File(dir, "demo.apk").toPath(), apk);
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);

            OPLocalAppActivity activity = Robolectric.buildActivity(OPLocalAppActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            await("the APK in the list", 10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.send).performClick();

            await("install warning", 10000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            await("upload", 15000, () -> tv.getFiles().size() == 1);
            String path = tv.getFiles().keySet().iterator().next();
            assertTrue(path, path.endsWith("application_vnd.android.package-archive"));
            assertArrayEquals(apk, tv.getFiles().get(path));
        }
    }
}
