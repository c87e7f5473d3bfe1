package com.ixlalor.optvassistant.control;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.control.didl.DidlWriter;
import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.dlna.data.LocalVideo;
import com.ixlalor.optvassistant.service.BrowserUpnpService;
import com.ixlalor.optvassistant.upnp.item.ContentEntry;
import com.ixlalor.optvassistant.upnp.server.SimpleMediaServer;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.VideoItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.seamless.util.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.dlna.DlnaRendererStandIn;

/**
 * Casting a local video to a DLNA renderer: the UPnP service finds the renderer, the control point
 * sets the transport URI of the in-app media server and plays it, and the renderer reads the file
 * from that server. A renderer that is still playing is stopped before the next URI is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class ControlPointPresenterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DlnaRendererStandIn renderer;
    private ServiceController<BrowserUpnpService> service;
    private AndroidUpnpService upnp;
    private final ControlPointPresenter controlPoint = new ControlPointPresenter();
    private final RecordingPlayer player = new RecordingPlayer();

    static class RecordingPlayer implements PlayerView {
        final List<String> titles = new ArrayList<>();
        int resets;

        @Override public void showTitle(String title) {
            titles.add(title);
        }

        @Override public void showIdle() {
        }

        @Override public void showStopped() {
        }

        @Override public void updateProgress(String totalTrackTime, String trackDuration) {
        }

        @Override public void clearProgress() {
        }

        @Override public void resetView() {
            resets++;
        }
    }

    private LocalVideo video(String id, String name, int bytes) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return new LocalVideo(id, name, name, "Tester", bytes, 65000, "1280x720", "", "video/mp4",
                file.getAbsolutePath(), null);
    }

    private static String metaData(LocalVideo v, Device device) throws Exception {
        Res res = new Res(MimeType.valueOf(v.getMimeType()), v.getSize(), v.getId());
        res.setDuration("0:1:5");
        VideoItem item = new VideoItem(v.getId(), "1", v.getTitle(), v.getCreator(), res);
        return new DidlWriter().generate(new ContentEntry(item, device.findService(new UDAServiceType("AVTransport"))));
    }

    @Before
    public void setUp() throws Exception {
        renderer = new DlnaRendererStandIn("Living room", "StandIn");
        renderer.start();
        System.setProperty(ControlPoint.SSDP_ADDRESS_PROPERTY, renderer.ssdpAddress());
        SimpleMediaServer.getInstance().startServer();
        DlnaDataStore.getInstance().getDevices().clear();
        DlnaDataStore.getInstance().setSelectedDevice(null);
        service = Robolectric.buildService(BrowserUpnpService.class).create();
        upnp = (AndroidUpnpService) service.get().onBind(new Intent());
    }

    @After
    public void tearDown() {
        controlPoint.detachView();
        service.destroy();
        SimpleMediaServer.getInstance().stopServer();
        renderer.stop();
        System.clearProperty(ControlPoint.SSDP_ADDRESS_PROPERTY);
        DlnaDataStore.getInstance().getDevices().clear();
        DlnaDataStore.getInstance().setSelectedDevice(null);
    }

    private Device discoverRenderer() {
        FindRenderPresenter finder = new FindRenderPresenter();
        finder.bindUpnpService(upnp);
        await("renderer found", 10000, () -> !DlnaDataStore.getInstance().getDevices().isEmpty());
        finder.unbindUpnpService();
        Device device = DlnaDataStore.getInstance().getDevices().get(0);
        assertEquals("Living room", device.getDetails().getFriendlyName());
        return device;
    }

    @Test
    public void castsALocalVideoThroughTheInAppServer() throws Exception {
        LocalVideo clip = video("video-7", "clip.mp4", 20000);
        DlnaDataStore.getInstance().setVideos(Collections.singletonList(clip));
        Device device = discoverRenderer();
        DlnaDataStore.getInstance().setSelectedDevice(device);

        String uri = "http://127.0.0.1:" + SimpleMediaServer.port + "/" + clip.getId();
        controlPoint.attachView(player);
        controlPoint.setUpnpService(upnp);
        controlPoint.setMediaInfo(clip.getTitle(), uri, null, metaData(clip, device));
        controlPoint.start(true);

        await("playing", 15000, () -> "PLAYING".equals(renderer.getTransportState()));
        assertEquals(uri, renderer.getCurrentUri());
        assertTrue(renderer.getCurrentMetaData().contains("<dc:title>clip.mp4</dc:title>"));
        assertEquals(20000, renderer.getBytesFetched());
        List<String> actions = new ArrayList<>(renderer.actions);
        assertEquals("ConnectionManager#GetProtocolInfo", actions.get(0));
        assertTrue(actions.indexOf("AVTransport#SetAVTransportURI") < actions.indexOf("AVTransport#Play"));
        assertEquals("clip.mp4", player.titles.get(0));
    }

    @Test
    public void aPlayingRendererIsStoppedBeforeTheNextVideo() throws Exception {
        LocalVideo first = video("video-1", "first.mp4", 3000);
        LocalVideo second = video("video-2", "second.mp4", 4000);
        List<LocalVideo> videos = new ArrayList<>();
        videos.add(first);
        videos.add(second);
        DlnaDataStore.getInstance().setVideos(videos);
        Device device = discoverRenderer();
        DlnaDataStore.getInstance().setSelectedDevice(device);
        controlPoint.attachView(player);
        controlPoint.setUpnpService(upnp);

        controlPoint.setMediaInfo(first.getTitle(), "http://127.0.0.1:" + SimpleMediaServer.port + "/video-1", null, metaData(first, device));
        controlPoint.start(true);
        await("first playing", 15000, () -> "PLAYING".equals(renderer.getTransportState()));

        String secondUri = "http://127.0.0.1:" + SimpleMediaServer.port + "/video-2";
        controlPoint.setMediaInfo(second.getTitle(), secondUri, null, metaData(second, device));
        controlPoint.start(true);
        await("second playing", 15000, () -> secondUri.equals(renderer.getCurrentUri())
                && "PLAYING".equals(renderer.getTransportState()));
        List<String> actions = new ArrayList<>(renderer.actions);
        int stop = actions.indexOf("AVTransport#Stop");
        assertTrue("no Stop before the second URI", stop > 0 && stop < actions.lastIndexOf("AVTransport#SetAVTransportURI"));
        assertEquals(4000, renderer.getBytesFetched());
    }

    @Test
    public void withoutASelectedRendererNothingIsSent() {
        controlPoint.attachView(player);
        controlPoint.setUpnpService(upnp);
        controlPoint.setMediaInfo("x", "http://127.0.0.1:1/x", null, null);
        controlPoint.start(true);
        await("reset", 5000, () -> player.resets > 0);
        assertTrue(renderer.actions.isEmpty());
    }
}
