/*
 * Lets the user pick a TV from a list supplied by DeviceListPresenter, whose DeviceListener
 * callbacks switch the screen between a loading animation, an empty or network-error view with an
 * action button, and a RecyclerView of devices. Intent extras decide what a tap does: in switch
 * mode the chosen device is returned to the caller as the activity result, otherwise the
 * message-board or kids-mode screen is opened for it. Either way the device id is saved in
 * preferences under a key picked by the choose mode. The extras are read in onCreate and again on
 * each new intent, and the presenter is attached in onCreate and detached in onDestroy.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.widget.COUIButton;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.mvp.DeviceListener;
import com.ixlalor.optvassistant.presenter.DeviceListPresenter;
import com.ixlalor.optvassistant.net.bean.RemoteTvDevice;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.tv.util.Logger;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.util.List;
import java.util.Objects;

public class OPRemoteDeviceListActivity extends AppCompatActivity implements DeviceListener {
    private static final String LOG_TAG = "OPRemoteDeviceListTAG";
    /**
     * Id of the device to mark with a check; it is only consulted while isSwitchMode is true.
     */
    private String selectedDeviceId = null;
    private boolean isSwitchMode = false;
    /**
     * Overwritten by the "choosemode" extra in readIntentExtras, so it becomes null when that
     * extra is absent; every comparison below tolerates null.
     */
    private String chooseMode = "messageboard";
    private DeviceListPresenter presenter;
    private View statusBarView;
    private View emptyView;
    private View loadingLayout;
    private COUIRecyclerView deviceList;
    /**
     * Set only from a non-empty onDevicesFound result; the adapter reads this field for every bind
     * and for the item count.
     */
    private List<RemoteTvDevice> devices;
    private EffectiveAnimationView loadingAnimation;

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Missing extras fall back to false for switch mode and to null for both strings.
        isSwitchMode = intent.getBooleanExtra("switchtv", false);
        selectedDeviceId = intent.getStringExtra("selecteddeviceid");
        chooseMode = intent.getStringExtra("choosemode");
    }

    /**
     * Hides the empty view together with the button, subtitle and retry control that showNoDevice
     * and showNetworkError turn on, so the next state starts from a clean empty view.
     */
    private void hideNoDeviceView() {
        emptyView.setVisibility(View.GONE);
        TextView subtitle = emptyView.findViewById(R.id.subtitle);
        Button button = (COUIButton) emptyView.findViewById(R.id.buttonColor);
        button.setVisibility(View.GONE);
        subtitle.setVisibility(View.GONE);
        emptyView.findViewById(R.id.retry).setVisibility(View.GONE);
    }

    /**
     * Sizes the placeholder view to the real status-bar height by changing its existing
     * LayoutParams in place.
     */
    private void adjustStatusBarHeight() {
        int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = statusBarHeight;
    }

    /**
     * A new adapter is created each time a device list arrives; it reads the devices field
     * directly.
     */
    private void setupDeviceList() {
        DeviceAdapter adapter = new DeviceAdapter();
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceList.setHasFixedSize(true);
        deviceList.setAdapter(adapter);
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        // The animation file and its image folder are set before the call below, which acts on the
        // configured animation.
        loadingAnimation.setAnimation("loading.json");
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.j();
    }

    /**
     * Reuses the shared empty view for the no-devices state; its button leads to the control guide
     * for the current choose mode.
     */
    private void showNoDevice() {
        Logger.debug("OPRemoteDeviceListTAG", "showNoDevice");
        emptyView.setVisibility(View.VISIBLE);
        TextView maintitle = emptyView.findViewById(R.id.maintitle);
        TextView subtitle = emptyView.findViewById(R.id.subtitle);
        Button button = (COUIButton) emptyView.findViewById(R.id.buttonColor);
        button.setVisibility(View.VISIBLE);
        button.setText(R.string.check_message_board_guide);
        button.setOnClickListener(view -> OPRemoteDeviceListActivity.this.onClick(view));

        maintitle.setText(R.string.remote_device_not_found);
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(R.string.remote_device_not_found_sub);

        ImageView image = emptyView.findViewById(R.id.image);
        image.setImageResource(R.drawable.no_device_icon);
    }

    /**
     * Only the main title, retry control and image are set here; the subtitle and guide button
     * keep the visibility hideNoDeviceView last gave them.
     */
    private void showNetworkError() {
        Logger.debug("OPRemoteDeviceListTAG", "showNoNetWorkOrBusinessError");
        emptyView.setVisibility(View.VISIBLE);
        TextView title = emptyView.findViewById(R.id.maintitle);
        Button retryButton = emptyView.findViewById(R.id.retry);
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(view -> OPRemoteDeviceListActivity.this.onClick(view));
        title.setText(R.string.none_network);
        ImageView image = emptyView.findViewById(R.id.image);
        image.setImageResource(R.drawable.ic_no_network_light);
    }

    /**
     * Serves both empty-view buttons: the guide button opens the control guide carrying the
     * current choose mode, and retry asks the presenter to load devices again.
     */
    private void onClick(View view) {
        if (view.getId() == (R.id.buttonColor)) {
            Intent intent = new Intent(this, OPTVHomeControlGuideActivity.class);
            intent.putExtra("choosemode", chooseMode);
            startActivity(intent);
        } else if (view.getId() == (R.id.retry)) {
            presenter.loadDevices();
        }
    }

    @Override
    public void onSearchStart() {
        Logger.debug(LOG_TAG, "onProgressing");
        hideNoDeviceView();
        showLoading();
    }

    @Override
    public void onSearchFailed() {
        showNetworkError();
    }

    @Override
    public void onSearchEnd() {
        // The view changes are posted to the UI thread, so this callback can be delivered on any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingLayout.setVisibility(View.GONE);
                loadingAnimation.b();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(LOG_TAG, "onCreate");
        setContentView(R.layout.activity_remote_device_list_layout);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        setSupportActionBar((COUIToolbar) findViewById(R.id.toolbar));

        statusBarView = findViewById(R.id.status_bar_emptyview);
        loadingAnimation = findViewById(R.id.progressbar);

        loadingLayout = findViewById(R.id.loading_layout);
        emptyView = findViewById(R.id.empty_view);

        adjustStatusBarHeight();

        deviceList = findViewById(R.id.recycler_view);

        // The toolbar set just above is the action bar, so it is non-null here; the up arrow is
        // handled in onOptionsItemSelected by finishing.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.choose_device);
        // Extras are read before loading starts because row binding depends on the mode fields.
        readIntentExtras();
        presenter = new DeviceListPresenter();
        presenter.attachView(this);
        presenter.loadDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug(LOG_TAG, "onNewIntent");
        // setIntent keeps getIntent in step with the new intent before readIntentExtras reads it;
        // rows already on screen keep their old look until they are rebound.
        setIntent(intent);
        readIntentExtras();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDevicesFound(List<RemoteTvDevice> remoteTvDeviceList) {
        // An empty result shows the no-devices view and leaves any earlier list and adapter
        // untouched.
        if (remoteTvDeviceList.size() == 0) {
            showNoDevice();
            return;
        }
        devices = remoteTvDeviceList;
        setupDeviceList();
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView stateView;
        public ImageView selectView;
        public ImageView iconView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            stateView = itemView.findViewById(R.id.state);
            selectView = itemView.findViewById(R.id.selectview);
            iconView = itemView.findViewById(R.id.icon);
        }
    }

    class DeviceAdapter extends RecyclerView.Adapter<DeviceViewHolder> {

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            RemoteTvDevice device = devices.get(position);
            // The check mark appears only in switch mode on the row whose id equals
            // selectedDeviceId; a null selectedDeviceId marks no row.
            if (isSwitchMode && selectedDeviceId != null && selectedDeviceId.equals(device.getDeviceId())) {
                holder.selectView.setVisibility(View.VISIBLE);
            } else {
                holder.selectView.setVisibility(View.GONE);
            }
            holder.nameView.setText(device.getDeviceName());
            // The status value is used directly as an index into ApiConfig.deviceStatusLabels, so
            // it must lie within that array's bounds.
            holder.stateView.setText(ApiConfig.deviceStatusLabels[device.getDeviceStatus()]);
            // Only in kids mode is a device with status 2 drawn in translucent black with the
            // offline icon and made non-clickable; for example chooseMode "kidsmode" with status 2
            // is greyed, while "messageboard" with status 2 is drawn normally and gets a click
            // listener.
            if (chooseMode != null && chooseMode.equals("kidsmode") && device.getDeviceStatus() == 2) {
                holder.itemView.setClickable(false);
                holder.nameView.setTextColor(Color.parseColor("#4d000000"));
                holder.stateView.setTextColor(Color.parseColor("#4d000000"));
                holder.iconView.setImageResource(R.drawable.ic_op_tvicon_offline);
            } else {
                holder.itemView.setClickable(true);
                holder.nameView.setTextColor(Color.parseColor("#000000"));
                holder.stateView.setTextColor(Color.parseColor("#8c000000"));
                holder.iconView.setImageResource(R.drawable.ic_op_tvicon);
                // The listener captures the device bound to this row, so a tap acts on that
                // device.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switch mode hands the id, name and status back with RESULT_OK, saves the
                        // id under "remote_kids_device_id" in kids mode or "remote_device_id"
                        // otherwise, and closes the list.
                        if (isSwitchMode) {
                            Intent intent = new Intent();
                            intent.putExtra("deviceId", device.getDeviceId());
                            intent.putExtra("deviceName", device.getDeviceName());
                            intent.putExtra("deviceStatus", device.getDeviceStatus());
                            setResult(RESULT_OK, intent);
                            if ("kidsmode".equals(chooseMode)) {
                                PreferenceUtils.saveString(OPRemoteDeviceListActivity.this, "remote_kids_device_id", device.getDeviceId());
                            } else {
                                PreferenceUtils.saveString(OPRemoteDeviceListActivity.this, "remote_device_id", device.getDeviceId());
                            }
                            finish();
                        } else {
                            // Outside switch mode a tap opens a screen only for the "messageboard"
                            // or "kidsmode" modes, saving the id under the matching key; any other
                            // mode, null included, does nothing.
                            if ("messageboard".equals(chooseMode)) {
                                Intent intent = new Intent(OPRemoteDeviceListActivity.this, OPMessageBoardActivity.class);
                                intent.putExtra("deviceId", device.getDeviceId());
                                intent.putExtra("deviceName", device.getDeviceName());
                                intent.putExtra("deviceStatus", device.getDeviceStatus());
                                startActivity(intent);
                                PreferenceUtils.saveString(OPRemoteDeviceListActivity.this, "remote_device_id", device.getDeviceId());
                            }
                            if ("kidsmode".equals(chooseMode)) {
                                Intent intent = new Intent(OPRemoteDeviceListActivity.this, OPKidsModeActivity.class);
                                intent.putExtra("deviceId", device.getDeviceId());
                                intent.putExtra("deviceName", device.getDeviceName());
                                intent.putExtra("deviceStatus", device.getDeviceStatus());
                                startActivity(intent);
                                PreferenceUtils.saveString(OPRemoteDeviceListActivity.this, "remote_kids_device_id", device.getDeviceId());
                            }
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params while leaving the attach to RecyclerView.
            View itemView = getLayoutInflater().inflate(R.layout.remote_device_list_item, parent, false);
            return new DeviceViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
