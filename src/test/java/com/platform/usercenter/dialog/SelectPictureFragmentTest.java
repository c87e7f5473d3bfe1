package com.platform.usercenter.dialog;

import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.SettingsFlowSupport;
import com.platform.usercenter.ui.UserSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import standin.accountserver.AccountServerStandIn;

/**
 * Avatar from the settings home: tapping the avatar opens the picture dialog, the picture picked
 * in the gallery is uploaded and the account server keeps it as the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPictureFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SettingsFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new SettingsFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    @Test
    public void pictureFromTheGalleryBecomesTheAvatar() throws Exception {
        AccountServerStandIn.Account account = flow.logIn("13800000073", "secret-73");
        installGallery();
        // the storage permissions the gallery path asks for, as the user gives them
        shadowOf(flow.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        flow.sdk.startAccountSettingActivity(flow.app, flow.app.getPackageName());
        FragmentActivity settings = flow.startNext();
        waitFor(() -> current(settings) instanceof UserSettingFragment);

        current(settings).requireView().findViewById(R.id.iv_user_avatar_img).performClick();
        idle();
        ShadowActivity.IntentForResult toPicture = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull(toPicture);
        FragmentActivity picture = Robolectric.buildActivity(SelectPictureActivity.class, toPicture.intent).setup().get();
        idle();
        SelectPictureFragment pictureDialog = (SelectPictureFragment) picture.getSupportFragmentManager()
                .findFragmentByTag(SelectPictureFragment.TAG);
        assertNotNull(pictureDialog);
        ListView items = ((AlertDialog) pictureDialog.getDialog()).getListView();
        items.performItemClick(items, 1, 1);
        idle();

        ShadowActivity.IntentForResult toGallery = shadowOf(picture).getNextStartedActivityForResult();
        assertNotNull(toGallery);
        assertEquals(Intent.ACTION_PICK, toGallery.intent.getAction());
        forgetFileProviderRoots();
        shadowOf(picture).receiveResult(toGallery.intent, Activity.RESULT_OK,
                new Intent().setData(smallImage()));
        idle();
        // the system crop writes its square into the copy the app handed it
        ShadowActivity.IntentForResult toCrop = shadowOf(picture).getNextStartedActivityForResult();
        assertNotNull(toCrop);
        assertEquals("com.android.camera.action.CROP", toCrop.intent.getAction());
        shadowOf(picture).receiveResult(toCrop.intent, Activity.RESULT_OK, null);
        idle();

        waitFor(() -> flow.settings.profile(account).avatarUrl != null);
        assertTrue(flow.settings.requests().contains("api/user/v8.2/update-avatar"));
        byte[] sent = Base64.decode(flow.settings.profile(account).avatarUrl, Base64.DEFAULT);
        assertTrue(sent.length > 0);
        waitFor(picture::isFinishing);
    }

    @Test
    public void galleryListsTheUsersOwnPhotos() throws Exception {
        flow.logIn("13800000074", "secret-74");
        installGallery();
        shadowOf(flow.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        flow.sdk.startAccountSettingActivity(flow.app, flow.app.getPackageName());
        FragmentActivity settings = flow.startNext();
        waitFor(() -> current(settings) instanceof UserSettingFragment);
        current(settings).requireView().findViewById(R.id.iv_user_avatar_img).performClick();
        idle();
        forgetFileProviderRoots();
        FragmentActivity picture = Robolectric.buildActivity(SelectPictureActivity.class,
                shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
        idle();
        SelectPictureFragment pictureDialog = (SelectPictureFragment) picture.getSupportFragmentManager()
                .findFragmentByTag(SelectPictureFragment.TAG);
        ListView items = ((AlertDialog) pictureDialog.getDialog()).getListView();
        items.performItemClick(items, 1, 1);
        idle();
        // the picker shows the photos on the phone's shared storage, not only the system's media
        ShadowActivity.IntentForResult toGallery = shadowOf(picture).getNextStartedActivityForResult();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, toGallery.intent.getData());
    }

    /**
     * FileProvider keeps the roots it read in a static map, and the test process may have filled
     * it with the data folder of an earlier test (each test has its own).
     */
    private static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        Map<?, ?> roots = (Map<?, ?>) cache.get(null);
        synchronized (roots) {
            roots.clear();
        }
    }

    /** The phone's gallery app, which the dialog checks for before offering the gallery. */
    private void installGallery() throws Exception {
        Method name = SelectPictureFragment.class.getDeclaredMethod("getGalleryPackage");
        name.setAccessible(true);
        PackageInfo gallery = new PackageInfo();
        gallery.packageName = (String) name.invoke(new SelectPictureFragment());
        gallery.applicationInfo = new ApplicationInfo();
        gallery.applicationInfo.packageName = gallery.packageName;
        gallery.applicationInfo.enabled = true;
        shadowOf(flow.app.getPackageManager()).installPackage(gallery);
    }

    /** A small picture in a file, as the gallery hands it back. */
    private Uri smallImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x33, 0x88, 0xcc));
        File file = folder.newFile("picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
