package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static com.ixlalor.optvassistant.MediaTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

            EditText field = openKeyboard(remote);
            SpannableStringBuilder typed = new SpannableStringBuilder("hello");
            typed.setSpan(new UnderlineSpan(), 0, typed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            field.getText().append(typed);

            await("text on the TV", 10000, () -> tv.getInputText().contains("hello"));
        }
    }

    @Test
    public void keyboardReplacingSelectedTextReplacesItOnTheTv() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.91").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();

            EditText field = openKeyboard(remote);
            field.getText().append("hello");
            await("text on the TV", 10000, () -> tv.getInputText().equals("hello"));

            // the whole word selected and typed over
            field.getText().replace(0, 5, "bye");
            await("replaced text on the TV", 10000, () -> tv.getInputText().equals("bye"));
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

    @Test
    public void cancelledTouchOnAVolumeKeySendsNoRepeats() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.84").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();
            View up = remote.findViewById(R.id.volume_up);

            up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            up.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 10, 10, 0));
            com.ixlalor.optvassistant.MediaTestSupport.settle(1500);
            assertTrue(tv.getKeys().toString(), !tv.getKeys().contains(KeyEvent.KEYCODE_VOLUME_UP));
        }
    }

    /** The pictures the screenshot overlays on screen show (a recording's overlay shows its record mark). */
    /** Taps the remote's keyboard key and opens the text screen it starts; returns its field. */
    private static EditText openKeyboard(OPRemoteActivity remote) {
        remote.findViewById(R.id.keyboard).performClick();
        Intent keyboard = shadowOf(remote).getNextStartedActivity();
        assertEquals(OPSearchActivity.class.getName(), keyboard.getComponent().getClassName());
        OPSearchActivity search = Robolectric.buildActivity(OPSearchActivity.class, keyboard).setup().get();
        return search.findViewById(R.id.search_edit);
    }

    private static List<Bitmap> shownScreenshots(Application app) {
        List<Bitmap> shown = new ArrayList<>();
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View view : wm.getViews()) {
            ImageView shot = view.findViewById(R.id.global_screenshot);
            if (shot != null && view.isAttachedToWindow() && view.findViewById(R.id.global_record).getVisibility() == View.GONE
                    && shot.getDrawable() instanceof RoundedBitmapDrawable) {
                shown.add(((RoundedBitmapDrawable) shot.getDrawable()).getBitmap());
            }
        }
        return shown;
    }

    @Test
    public void twoScreenshotsInARowReachThePhone() throws Exception {
        // the overlay is one per process: drop the one an earlier test left showing or saving
        Field overlay = ScreenshotOverlay.class.getDeclaredField("instance");
        overlay.setAccessible(true);
        overlay.set(null, null);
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

            for (int shot = 1; shot <= 2; shot++) {
                List<Bitmap> before = shownScreenshots(app);
                remote.findViewById(R.id.screenshot_btn).performClick();
                await("screenshot " + shot + " shown", 10000, () -> !before.containsAll(shownScreenshots(app)));
                List<Bitmap> now = shownScreenshots(app);
                now.removeAll(before);
                assertEquals(160, now.get(0).getWidth());
                // the phone is done saving it (a tap meanwhile is refused)
                await("screenshot " + shot + " saved", 10000, () -> !ScreenshotOverlay.getInstance(app).getInProgress());
            }
            assertEquals(2, tv.getRequests().stream().filter(r -> r.contains("/screenshot")).count());
        }
    }

    /** The commands the TV received on its control socket. */
    private static List<String> commands(TvStandIn tv) {
        List<String> list = new ArrayList<>();
        for (TvStandIn.Frame frame : tv.getFrames(60)) {
            try {
                list.add(frame.reader().readUTF());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return list;
    }

    @Test
    public void holdingTheRecordButtonRecordsTheTv_releasingItStops() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.82").start()) {
            Application app = ApplicationProvider.getApplicationContext();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();
            View record = remote.findViewById(R.id.screenshot_btn);
            // animation frames follow the clock, so the button's ring does not run to its end
            // while the test waits for the TV
            ShadowChoreographer.setPaused(true);

            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            await("recording on the TV", 10000, () -> commands(tv).contains("START_SCREEN_RECORD"));
            assertTrue(tv.getFiles().keySet().stream().noneMatch(f -> f.startsWith("/sdcard/Movies/")));

            record.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 10, 0));
            await("recording stopped and kept on the TV", 10000,
                    () -> tv.getFiles().containsKey("/sdcard/Movies/record_1.ts"));
            assertEquals(Arrays.asList("START_SCREEN_RECORD", "STOP_SCREEN_RECORD"), commands(tv));
        }
    }

    @Test
    public void holdingTheRecordButtonUntilTheRingIsFull_stopsTheRecording() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.83").start()) {
            Application app = ApplicationProvider.getApplicationContext();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();
            View record = remote.findViewById(R.id.screenshot_btn);
            ShadowChoreographer.setPaused(true);

            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            await("recording on the TV", 10000, () -> commands(tv).contains("START_SCREEN_RECORD"));
            // the ring runs full (15 s) while the button is still held
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            await("recording stopped and kept on the TV", 10000,
                    () -> tv.getFiles().containsKey("/sdcard/Movies/record_1.ts"));
            record.dispatchTouchEvent(MotionEvent.obtain(0, 16600, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("START_SCREEN_RECORD", "STOP_SCREEN_RECORD"), commands(tv));
            assertEquals(0, tv.getRequests().stream().filter(r -> r.contains("/screenshot")).count());
        }
    }

    /** A screenshot without the storage permission explains it (the permission view) and asks for it. */
    @Test
    public void screenshotWithoutStoragePermission_showsThePermissionViewAndAsksForIt() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.50").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            Application app = ApplicationProvider.getApplicationContext();
            PreferenceUtils.hideStatements(app);
            OPRemoteActivity remote = Robolectric.buildActivity(OPRemoteActivity.class).setup().get();

            remote.findViewById(R.id.screenshot_btn).performClick();
            androidx.appcompat.app.AlertDialog dialog =
                    (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(showsText(dialog.getWindow().getDecorView(), app.getString(R.string.need_storage_permission)));
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(Arrays.asList(shadowOf(remote).getLastRequestedPermission().requestedPermissions)
                    .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        }
    }

}
