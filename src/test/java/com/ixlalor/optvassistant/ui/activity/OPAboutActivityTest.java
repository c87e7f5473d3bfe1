package com.ixlalor.optvassistant.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPAboutActivityTest {

    @Test
    public void aboutPageShowsTheAppVersion() throws PackageManager.NameNotFoundException {
        OPAboutActivity activity = Robolectric.buildActivity(OPAboutActivity.class).setup().get();
        String versionName = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), 0).versionName;
        TextView version = activity.findViewById(R.id.version);
        assertTrue(version.getText().toString(), version.getText().toString().contains(String.valueOf(versionName)));
    }
}
