/*
 * Lists the videos of one local folder and casts a tapped video to the selected TV over DLNA. The
 * folder arrives as an intent extra and fills the videos list, which both the adapter and
 * RemotePlayController read by position. A tap must pass a connection check and a device-support
 * check, and then needs a renderer and a media server address from DlnaDataStore. If either is
 * missing, it shows a loading dialog, starts a new UPnP search when the service is bound and polls
 * the store. Once both are known, it builds DIDL metadata and opens OPRemoteActivity with the
 * video's URL, name, MIME type and metadata.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.lib.widget.button.OPFloatingActionButton;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BaseBarActivity;
import com.ixlalor.optvassistant.control.LocalVideoPresenter;
import com.ixlalor.optvassistant.control.didl.DidlWriter;
import com.ixlalor.optvassistant.upnp.item.ContentEntry;
import com.ixlalor.optvassistant.media.thumb.TimeFormat;
import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.dlna.data.LocalVideo;
import com.ixlalor.optvassistant.dlna.data.LocalVideoFolder;
import com.ixlalor.optvassistant.service.BrowserUpnpService;
import com.ixlalor.optvassistant.utils.HandlerUtils;
import com.ixlalor.optvassistant.widget.LoadingDialog;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.widget.OPCommonAlbumView;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.VideoItem;
import org.seamless.util.MimeType;

public class OPVideoListActivity extends BaseBarActivity implements View.OnClickListener, View.OnScrollChangeListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private OPFloatingActionButton remoteFab;

    private VideoListAdapter videoAdapter;

    /**
     * Filled once by init; adapter rows and click handlers index into it by position.
     */
    private List<LocalVideo> videos = new ArrayList<>();
    /**
     * This is true only between onServiceConnected and onServiceDisconnected. The rescan path
     * depends on it.
     */
    private boolean serviceBound = false;
    /**
     * onItemClick uses it for the rescan only while serviceBound is true.
     */
    private AndroidUpnpService upnpService;

    private ServiceConnection upnpConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.debug("OPVideoListActivity", "UpnpService connected");
            // The binder is cast to AndroidUpnpService, which gives access to the registry and
            // control point used for rescans.
            upnpService = (AndroidUpnpService) service;
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.debug("OPVideoListActivity", "UpnpService disconnected");
            serviceBound = false;
        }
    };

    /**
     * Created in onCreate before init fills the list, since clicks on bound rows call into it.
     */
    private RemotePlayController remotePlayController;
    private LoadingDialog loadingDialog;

    /**
     * Reports whether a TV is connected and which device is current, for both the remote button
     * and item taps.
     */
    private LocalVideoPresenter deviceConnectionManager;

    class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public OPCommonAlbumView thumbnail;
        public TextView durationText;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.video_name);
            thumbnail = itemView.findViewById(R.id.card_view);
            durationText = itemView.findViewById(R.id.video_duration);
        }
    }

    class VideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {
        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = getLayoutInflater().inflate(R.layout.op_video_list_item, parent, false);
            return new VideoViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            LocalVideo video = videos.get(position);
            holder.nameText.setText(video.getName());
            // A zero or negative duration leaves the label as inflated; milliseconds are divided
            // down to whole seconds before formatting.
            if (video.getDuration() > 0) {
                holder.durationText.setText(TimeFormat.formatTime(video.getDuration() / 1000, false));
            }
            holder.thumbnail.loadImage(null, video.getThumbPath(), R.drawable.ic_poster_default_mini, null);
            // The click handler keeps the bound position, which onItemClick and playVideo use to
            // pick the video from videos.
            holder.itemView.setOnClickListener(v -> remotePlayController.onItemClick(v, position));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    class RemotePlayController {

        // polls up to 20 times, 500 ms apart, for a renderer and a media server address
        private void waitForDevices(Runnable callback) {
            // Waits at most about 10 s (20 × 500 ms) and exits early once both values are set.
            // HandlerUtils posts the callback in either case, so the callback must check the store
            // again.
            AsyncExecutor.executeOnSingleThread(() -> {
                int retryCount = 0;
                while (retryCount < 20) {
                    Device device = DlnaDataStore.getInstance().getSelectedDevice();
                    String uri = DlnaDataStore.getInstance().getCurrentFolder();
                    if (device != null && uri != null) {
                        break;
                    }
                    ++retryCount;
                    SystemClock.sleep(500);
                }
                HandlerUtils.post(callback);
            });
        }

        private void reportNoDeviceFound() {
            final String no_device_found = "no_device_found";
            // Records the failed local cast with ConnectAspect before the caller shows its toast.
            ConnectAspect.getInstance().reportLocalCastFail();
            Log.d("OPVideoListActivity", "reportEvents " + no_device_found);
        }

        /**
         * Describes the video as a DIDL item for the renderer; returns null if DidlWriter throws,
         * and the caller's metaData extra is then null.
         */
        private String buildDidlMetadata(LocalVideo video, Service service) {
            final String parentID = "1";
            final String id = video.getId();
            final String title = video.getName();
            final String desc = video.getDescription();
            final String mimeType = video.getMimeType();
            final long size = video.getSize();
            final long duration = video.getDuration();
            final String resolution = video.getResolution();
            final String creator = video.getCreator();
            Res res = null;
            // Without a MIME type no resource is built, and the item carries only ID, title,
            // creator and description.
            if (mimeType != null) {
                res = new Res(MimeType.valueOf(mimeType), size, "http://" + DlnaDataStore.getInstance().getCurrentFolder() + "/" + id);
                // Formats milliseconds as hours:minutes:seconds without zero padding: 3725000 ms
                // gives 1:2:5.
                res.setDuration(duration / (3600 * 1000) + ":" + (duration % (3600 * 1000)) / (60 * 1000) + ":" + (duration % (60 * 1000)) / 1000);
                res.setResolution(resolution);
            }
            VideoItem item = new VideoItem(id, parentID, title, creator, res);
            item.setDescription(desc);
            // Wraps the item together with the renderer's service for DidlWriter.
            ContentEntry entry = new ContentEntry(item, service);
            String metaData;
            try {
                metaData = new DidlWriter().generate(entry);
            } catch (Exception e) {
                e.printStackTrace();
                metaData = null;
            }
            return metaData;
        }

        private void playVideo(Device device, String dmsUri, int position) {
            ConnectAspect.getInstance().reportLocalVideoClick();
            LocalVideo video = videos.get(position);
            final String uri = "http://" + dmsUri + "/" + video.getId();
            Intent intent = new Intent(OPVideoListActivity.this, OPRemoteActivity.class);
            intent.putExtra("name", video.getName());
            intent.putExtra("playURI", uri);
            intent.putExtra("mimeType", video.getMimeType());
            try {
                // Looks up the AVTransport service on the renderer; an exception here only drops
                // the metaData extra, and OPRemoteActivity still starts.
                Service renderer = device.findService(new UDAServiceType("AVTransport"));
                String metaData = buildDidlMetadata(video, renderer);
                intent.putExtra("metaData", metaData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(intent);
        }

        public void onItemClick(View v, int position) {
            // The checks run in order: no connected device opens device selection, an unsupported
            // current device shows a toast, and only then is a renderer looked up.
            if (!deviceConnectionManager.isDeviceConnected()) {
                Intent intent = new Intent(OPVideoListActivity.this, OPChangeDeviceActivity.class);
                startActivity(intent);
                return;
            }
            // A current device for which isNotP3sCast() returns false is rejected here.
            if (deviceConnectionManager.getCurrentDevice() != null && !deviceConnectionManager.getCurrentDevice().isNotP3sCast()) {
                ToastUtil.showToast(R.string.unsupported_device);
                return;
            }
            Device device = DlnaDataStore.getInstance().getSelectedDevice();
            String dmsUri = DlnaDataStore.getInstance().getCurrentFolder();
            // The video plays directly when both values are known. The rescan uses upnpService,
            // which exists only once bound; otherwise the store is only waited on.
            if (device != null && dmsUri != null) {
                playVideo(device, dmsUri, position);
            } else {
                // The dialog stays up until waitForDevices posts its callback.
                loadingDialog.show();
                Logger.debug("OPVideoListActivity", "###Current Device is null, clear dmr list and research");
                if (serviceBound) {
                    // Clears the known remote devices, then starts a fresh search on the control
                    // point.
                    upnpService.getRegistry().removeAllRemoteDevices();
                    upnpService.getControlPoint().search();
                }

                // The callback reads the store again because polling may have stopped after 20
                // attempts with values still missing; in that case it reports the failure and
                // shows a toast instead of playing.
                waitForDevices(() -> {
                    loadingDialog.dismiss();
                    Device newDevice = DlnaDataStore.getInstance().getSelectedDevice();
                    String newDmsUri = DlnaDataStore.getInstance().getCurrentFolder();
                    if (newDevice == null || newDmsUri == null) {
                        reportNoDeviceFound();
                        ToastUtil.showShortToast(getString(R.string.no_device_found));
                        return;
                    }

                    // Uses the position captured when the row was bound.
                    playVideo(newDevice, newDmsUri, position);
                });
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out transition when this screen closes.
        overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
    }

    private void init() {
        // The launching intent must carry a LocalVideoFolder under "folder"; the cast and
        // getVideoList need it.
        LocalVideoFolder folder = (LocalVideoFolder) getIntent().getSerializableExtra("folder");
        videos.addAll(folder.getVideoList());
        setTitleText(folder.getName());
        // Needs videoAdapter, so onCreate calls init only after creating the adapter.
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_remote_btn) {
            // Opens the remote when a device is connected, and device selection otherwise.
            Intent intent = new Intent(this, deviceConnectionManager.isDeviceConnected() ? OPRemoteActivity.class : OPChangeDeviceActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_video_list_layout);
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollChangeListener(this);
        videoAdapter = new VideoListAdapter();
        recyclerView.setAdapter(videoAdapter);

        remoteFab = findViewById(R.id.id_remote_btn);
        remoteFab.setOnClickListener(this);

        remotePlayController = new RemotePlayController();
        loadingDialog = new LoadingDialog(this);

        // Binding completes asynchronously. Taps before it connects wait for the stored values
        // without a rescan in onItemClick.
        bindService(new Intent(this, BrowserUpnpService.class), upnpConnection, BIND_AUTO_CREATE);
        deviceConnectionManager = new LocalVideoPresenter();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog if a device wait was still running when the activity ended.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Unbinds the connection requested in onCreate, whether or not it is connected now.
        try {
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered; the exception is caught and printed.
            unbindService(upnpConnection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!recyclerView.canScrollVertically(-1)) {

        }
    }
}
