package com.ixlalor.optvassistant.imageselector;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static com.ixlalor.optvassistant.MediaTestSupport.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The media picker: its folder list, shown once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class MultiImageSelectorActivityTest {

    @Test
    public void turningThePhoneKeepsOneFolderList() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MultiImageSelectorActivity.class)
                .putExtra("select_file_type", 0);
        ActivityController<MultiImageSelectorActivity> picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup();
        await("the folder list", 10000, () -> ((ViewGroup) picker.get().findViewById(R.id.content)).getChildCount() == 1);

        picker.recreate();
        settle(1000);
        assertEquals(1, ((ViewGroup) picker.get().findViewById(R.id.content)).getChildCount());
    }
}
