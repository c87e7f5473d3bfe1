package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.manager.ScreenshotOverlay;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.tv.TvStandIn;

/**
 * Remote control against a connected TV: the back, menu and volume keys reach the TV; the
 * keyboard button opens the text input, whose typing appears on the TV; the TV asking for text
 * opens the input too; the app list shows the TV's apps and launches the one tapped; the power menu
 * turns the TV off; a volume key shows the TV's volume in the popup, whose keys step it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPRemoteActivityTest {

    @Test
    public void keysAndVolumeReachTheTv() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.34").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity activity = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();

            activity.findViewById(R.id.back_btn).performClick();
            activity.findViewById(R.id.menu_btn).performClick();
            await("keys", 10000, () -> tv.getKeys().size() >= 2);
            assertEquals(KeyEvent.KEYCODE_BACK, (int) tv.getKeys().get(0));
            assertEquals(KeyEvent.KEYCODE_MENU, (int) tv.getKeys().get(1));

            int volume = tv.getVolume();
            activity.findViewById(R.id.volume_up).performClick();
            await("volume up", 10000, () -> tv.getVolume() > volume);
            assertEquals(KeyEvent.KEYCODE_VOLUME_UP, (int) tv.getKeys().get(2));
        }
    }

    @Test
    public void keyboardTypesTextOnTheTv() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.39").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();

            remote.findViewById(R.id.keyboard).performClick();
            Intent keyboard = shadowOf(remote).getNextStartedActivity();
            assertEquals(OPSearchActivity.class.getName(), keyboard.getComponent().getClassName());
            OPSearchActivity search = Robolectric.buildActivity(OPSearchActivity.class, keyboard).setup().get();
            EditText field = search.findViewById(R.id.search_edit);
            SpannableStringBuilder typed = new SpannableStringBuilder("hello");
            typed.setSpan(new UnderlineSpan(), 0, typed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            field.getText().append(typed);

            await("text on the TV", 10000, () -> tv.getInputText().contains("hello"));
        }
    }

    @Test
    public void tvAskingForText_opensTheInputWithTheTvsText() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.40").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            Robolectric.buildActivity(OPRemoteActivity.class).setup();
            Application app = ApplicationProvider.getApplicationContext();

            tv.sendError(1, "news");

            await("text input opened", 10000, () -> {
                Intent next = shadowOf(app).peekNextStartedActivity();
                return next != null && OPSearchActivity.class.getName().equals(next.getComponent().getClassName());
            });
            assertEquals("news", shadowOf(app).getNextStartedActivity().getStringExtra("extra_text"));
        }
    }

    @Test
    public void appListShowsTheTvsApps_tappingOneLaunchesIt() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.41").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();

            RecyclerView apps = remote.findViewById(R.id.page_recyclervie);
            await("the TV's apps", 10000, () -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 4);
            apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            apps.layout(0, 0, 1080, 1920);
            apps.getChildAt(1).performClick();

            await("app launched", 10000, () -> tv.getTopActivity().startsWith("com.ixlalor.tv.video"));
        }
    }

    @Test
    public void powerMenuSendsThePowerKeyToTheTv() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.45").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            Menu menu = ((Toolbar) remote.findViewById(R.id.toolbar)).getMenu();
            menu.performIdentifierAction(R.id.powerIcon, 0);

            await("power key", 10000, () -> tv.getKeys().contains(KeyEvent.KEYCODE_POWER));
        }
    }

    @Test
    public void volumeKeyShowsTheTvsVolume_popupStepsIt() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.46").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();
            Application app = ApplicationProvider.getApplicationContext();
            int volume = tv.getVolume();

            remote.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            await("volume popup", 10000, () -> shadowOf(app).getLatestPopupWindow() != null
                    && shadowOf(app).getLatestPopupWindow().isShowing());
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            SeekBar level = popup.getContentView().findViewById(R.id.seekBar);
            assertEquals(volume, level.getProgress());

            popup.getContentView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertEquals(volume + 1, level.getProgress());
            await("TV volume", 10000, () -> tv.getVolume() == volume + 1);
        }
    }

    /** The picture the screenshot overlay shows, or null while none is up. */
    private static Bitmap shownScreenshot(Application app) {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View view : wm.getViews()) {
            ImageView shot = view.findViewById(R.id.global_screenshot);
            if (shot != null && view.isAttachedToWindow() && shot.getDrawable() instanceof RoundedBitmapDrawable) {
                return ((RoundedBitmapDrawable) shot.getDrawable()).getBitmap();
            }
        }
        return null;
    }

    @Test
    public void twoScreenshotsInARowReachThePhone() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.81").start()) {
            Application app = ApplicationProvider.getApplicationContext();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            ShadowSettings.setCanDrawOverlays(true);
            PreferenceUtils.hideStatements(app);
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();

            remote.findViewById(R.id.screenshot_btn).performClick();
            await("first screenshot shown", 10000, () -> shownScreenshot(app) != null);
            Bitmap first = shownScreenshot(app);
            assertEquals(160, first.getWidth());
            // the phone is done saving it (a later tap is refused meanwhile)
            await("first screenshot saved", 10000, () -> !ScreenshotOverlay.getInstance(app).getInProgress());

            remote.findViewById(R.id.screenshot_btn).performClick();
            await("second screenshot shown", 10000, () -> shownScreenshot(app) != null && shownScreenshot(app) != first);
            assertEquals(2, tv.getRequests().stream().filter(r -> r.contains("/screenshot")).count());
        }
    }
}
