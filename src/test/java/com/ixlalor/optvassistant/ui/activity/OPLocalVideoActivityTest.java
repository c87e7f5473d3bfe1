package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.control.FindRenderPresenter;
import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.dlna.data.LocalVideo;
import com.ixlalor.optvassistant.service.BrowserUpnpService;
import com.ixlalor.optvassistant.upnp.server.SimpleMediaServer;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import standin.dlna.DlnaRendererStandIn;
import standin.tv.TvStandIn;

/**
 * Casting local videos, the phone side: the video folders come from the media store (with none,
 * the empty view says so), a folder lists its videos, the in-app media server serves them by id,
 * and picking one without a TV leads to choosing one; with a TV connected it plays on the TV's
 * renderer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPLocalVideoActivityTest {
    private static File clip;
    /** The media store holds no video. */
    private static boolean noVideos;

    /** The platform's media store as the phone would answer: one video in Movies. */
    public static class MediaStoreHost extends ContentProvider {
        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) && !noVideos) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Video.Media._ID: row[i] = 7L; break;
                        case MediaStore.Video.Media.DISPLAY_NAME: row[i] = "clip.mp4"; break;
                        case MediaStore.Video.Media.TITLE: row[i] = "clip"; break;
                        case MediaStore.Video.Media.DATA: row[i] = clip.getAbsolutePath(); break;
                        case MediaStore.Video.Media.MIME_TYPE: row[i] = "video/mp4"; break;
                        case MediaStore.Video.Media.SIZE: row[i] = clip.length(); break;
                        case MediaStore.Video.Media.DURATION: row[i] = 65000L; break;
                        case MediaStore.Video.Media.RESOLUTION: row[i] = "1280x720"; break;
                        default: row[i] = ""; break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        clip = new File(movies, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[5000]);
        }
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SimpleMediaServer.getInstance().startServer();
        // no TV: one an earlier test connected may still be the model's current device
        com.ixlalor.optvassistant.mvp.TvControlModel.getInstance().setDeviceAndClear(null);
    }

    @After
    public void tearDown() {
        SimpleMediaServer.getInstance().stopServer();
        noVideos = false;
        // a TV connected by a test goes away with it: later tests start with no TV
        com.ixlalor.optvassistant.mvp.TvControlModel.getInstance().setDeviceAndClear(null);
        DlnaDataStore.getInstance().setSelectedDevice(null);
        DlnaDataStore.getInstance().getDevices().clear();
    }

    private static View firstItem(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void withNoVideosTheEmptyViewSaysSo() {
        noVideos = true;
        OPLocalVideoActivity local = Robolectric.buildActivity(OPLocalVideoActivity.class).setup().get();
        View empty = local.findViewById(R.id.empty_view);
        await("the empty view", 10000, () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(local.getString(R.string.video_not_found),
                ((android.widget.TextView) empty.findViewById(R.id.maintitle)).getText().toString());
    }

    @Test
    public void theStorageScanFindsAVideoWhoseNameHoldsDots() throws Exception {
        // not in the media store: only the scan of the storage that follows the first load finds it
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        downloads.mkdirs();
        File trip = new File(downloads, "trip.2021.mp4");
        try (FileOutputStream out = new FileOutputStream(trip)) {
            out.write(new byte[100]);
        }
        try {
            OPLocalVideoActivity local = Robolectric.buildActivity(OPLocalVideoActivity.class).setup().get();
            RecyclerView folders = local.findViewById(R.id.recycler_view);
            await("the scanned folder", 10000, () -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        } finally {
            trip.delete();
        }
    }

    @Test
    public void folderListsItsVideosWhichTheMediaServerServes() throws Exception {
        OPLocalVideoActivity local = Robolectric.buildActivity(OPLocalVideoActivity.class).setup().get();
        RecyclerView folders = local.findViewById(R.id.recycler_view);
        await("folders", 10000, () -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 1);

        View folder = firstItem(folders);
        assertNotNull(folder);
        folder.performClick();
        Intent list = shadowOf(local).getNextStartedActivity();
        assertEquals(OPVideoListActivity.class.getName(), list.getComponent().getClassName());

        // the phone's videos are what the in-app server hands to a renderer
        LocalVideo video = DlnaDataStore.getInstance().getVideos().get(0);
        assertEquals("video-7", video.getId());
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + SimpleMediaServer.port + "/" + video.getId()).openConnection();
        assertEquals(200, c.getResponseCode());
        int n = 0;
        try (InputStream in = c.getInputStream()) {
            while (in.read() >= 0) n++;
        }
        assertEquals(5000, n);

        OPVideoListActivity videos = Robolectric.buildActivity(OPVideoListActivity.class, list).setup().get();
        RecyclerView items = videos.findViewById(R.id.recycler_view);
        assertEquals(1, items.getAdapter().getItemCount());
        firstItem(items).performClick();
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(OPChangeDeviceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withATvConnectedATappedVideoPlaysOnTheTvsRenderer() throws Exception {
        MediaTestSupport.forgetEarlierScreens();
        DlnaRendererStandIn renderer = new DlnaRendererStandIn("Living room", "StandIn");
        renderer.start();
        System.setProperty(ControlPoint.SSDP_ADDRESS_PROPERTY, renderer.ssdpAddress());
        ServiceController<BrowserUpnpService> finderService = Robolectric.buildService(BrowserUpnpService.class).create();
        java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();
        TvStandIn tv = new TvStandIn("127.0.0.54").start();
        try {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            // the TV's renderer, found over SSDP; the home screen's pick among renderers matches
            // the TV's address and manufacturer, which this stand-in does not play, so it is set here
            FindRenderPresenter finder = new FindRenderPresenter();
            finder.bindUpnpService((AndroidUpnpService) finderService.get().onBind(new Intent()));
            await("renderer found", 10000, () -> !DlnaDataStore.getInstance().getDevices().isEmpty());
            finder.unbindUpnpService();
            DlnaDataStore.getInstance().setSelectedDevice(DlnaDataStore.getInstance().getDevices().get(0));

            org.robolectric.android.controller.ActivityController<OPLocalVideoActivity> localScreen =
                    Robolectric.buildActivity(OPLocalVideoActivity.class).setup();
            screens.add(localScreen);
            OPLocalVideoActivity local = localScreen.get();
            RecyclerView folders = local.findViewById(R.id.recycler_view);
            await("folders", 10000, () -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 1
                    && DlnaDataStore.getInstance().getCurrentFolder() != null);
            firstItem(folders).performClick();
            Intent list = shadowOf(local).getNextStartedActivity();
            org.robolectric.android.controller.ActivityController<OPVideoListActivity> listScreen =
                    Robolectric.buildActivity(OPVideoListActivity.class, list).setup();
            screens.add(listScreen);
            OPVideoListActivity videos = listScreen.get();
            firstItem(videos.findViewById(R.id.recycler_view)).performClick();

            Intent remote = shadowOf(videos).getNextStartedActivity();
            assertEquals(OPRemoteActivity.class.getName(), remote.getComponent().getClassName());
            String uri = remote.getStringExtra("playURI");
            assertEquals("http://" + DlnaDataStore.getInstance().getCurrentFolder() + "/video-7", uri);
            assertTrue(remote.getStringExtra("metaData").contains(">" + uri + "</res>"));
            screens.add(Robolectric.buildActivity(OPRemoteActivity.class, remote).setup());

            await("playing on the TV", 15000, () -> "PLAYING".equals(renderer.getTransportState()));
            assertEquals(uri, renderer.getCurrentUri());
            assertEquals(5000, renderer.getBytesFetched());
        } finally {
            // the screens stop polling the renderer before it goes
            for (int i = screens.size() - 1; i >= 0; i--) {
                screens.get(i).pause().stop().destroy();
            }
            tv.close();
            finderService.destroy();
            renderer.stop();
            System.clearProperty(ControlPoint.SSDP_ADDRESS_PROPERTY);
        }
    }

    @Test
    public void mediaServerAnswersRangesAndUnknownIds() throws Exception {
        OPLocalVideoActivity local = Robolectric.buildActivity(OPLocalVideoActivity.class).setup().get();
        RecyclerView folders = local.findViewById(R.id.recycler_view);
        await("folders", 10000, () -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 1);
        String base = "http://127.0.0.1:" + SimpleMediaServer.port + "/";

        HttpURLConnection range = (HttpURLConnection) new URL(base + "video-7").openConnection();
        range.setRequestProperty("Range", "bytes=1000-1999");
        assertEquals(206, range.getResponseCode());
        assertEquals("bytes 1000-1999/5000", range.getHeaderField("Content-Range"));
        assertEquals("video/mp4", range.getContentType());

        // a suffix range: the last 500 bytes
        HttpURLConnection suffix = (HttpURLConnection) new URL(base + "video-7").openConnection();
        suffix.setRequestProperty("Range", "bytes=-500");
        assertEquals(206, suffix.getResponseCode());
        assertEquals("bytes 4500-4999/5000", suffix.getHeaderField("Content-Range"));

        HttpURLConnection unknown = (HttpURLConnection) new URL(base + "video-8").openConnection();
        assertEquals(404, unknown.getResponseCode());
    }
}
