package com.ixlalor.optvassistant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.coui.appcompat.dialog.panel.COUIBottomSheetDialogFragment;
import com.coui.appcompat.widget.COUISwitch;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.google.gson.Gson;
import com.ixlalor.optvassistant.bean.ValueHolder;
import com.ixlalor.optvassistant.mvp.KidsModeListener;
import com.ixlalor.optvassistant.net.bean.HistoryInfo;
import com.ixlalor.optvassistant.net.bean.KidsModeInfo;
import com.ixlalor.optvassistant.net.bean.KidsModeSetting;
import com.ixlalor.optvassistant.presenter.KidsModePresenter;
import com.ixlalor.optvassistant.ui.fragment.OPKidsModeTimerPickerFragment;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Kids mode of one bound TV (extras deviceId, deviceName, deviceStatus): turns the mode on or off,
 * sets the daily time limit (OPKidsModeTimerPickerFragment) and opens the child's watch history
 * (OPKidsModeHistoryActivity). Each change goes to the TV as a command; the screen follows what
 * the TV confirms.
 */
public class OPKidsModeActivity extends AppCompatActivity implements KidsModeListener, View.OnClickListener {
    private static final String TAG = "OPKidsModeActivity";
    /**
     * Command types of the KidsModeSetting sent as message content.
     */
    static final int COMMAND_SWITCH = 1;
    static final int COMMAND_TIME_LIMIT = 2;
    static final String SWITCH_ON = "1";
    static final String SWITCH_OFF = "0";
    /**
     * Minutes for the timer picker's indices; the last entry (0) is "no limit".
     */
    static final int[] TIME_LIMIT_MINUTES = {15, 30, 45, 60, 90, 120, 0};

    private final KidsModePresenter presenter = new KidsModePresenter();
    private String deviceId;
    private KidsModeSetting setting = new KidsModeSetting();
    private COUISwitch kidsSwitch;
    private TextView timerValueText;
    private TextView statusText;
    /** A sent command the TV has not yet confirmed or refused. */
    private boolean awaitingAnswer;
    private COUIBottomSheetDialogFragment timerSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kids_mode_layout);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        setSupportActionBar((COUIToolbar) findViewById(R.id.toolbar));
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        String deviceName = intent.getStringExtra("deviceName");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(deviceName != null ? deviceName : getString(R.string.kids_mode_title));
        kidsSwitch = findViewById(R.id.kidsmode_switch);
        timerValueText = findViewById(R.id.kidsmode_timer_value);
        statusText = findViewById(R.id.kidsmode_status);
        findViewById(R.id.kidsmode_switch_layout).setOnClickListener(this);
        findViewById(R.id.kidsmode_timer_layout).setOnClickListener(this);
        findViewById(R.id.kidsmode_history_layout).setOnClickListener(this);
        showDeviceStatus(intent.getIntExtra("deviceStatus", 0));
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        presenter.requestKidsModeInfo(deviceId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.cancelRequests();
        presenter.detachView();
        super.onDestroy();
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.kidsmode_switch_layout) {
            sendSetting(isOn() ? SWITCH_OFF : SWITCH_ON, setting.getWatchTimes(), COMMAND_SWITCH);
        } else if (id == R.id.kidsmode_timer_layout) {
            if (timerSheet != null) {
                timerSheet.dismiss();
            }
            timerSheet = new COUIBottomSheetDialogFragment();
            timerSheet.w0(new OPKidsModeTimerPickerFragment());
            timerSheet.show(getSupportFragmentManager(), "kids mode timer");
        } else if (id == R.id.kidsmode_history_layout) {
            presenter.requestHistory();
        }
    }

    /**
     * The picker posts the chosen index; the limit goes to the TV at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeLimitPicked(ValueHolder holder) {
        if (holder.value < 0 || holder.value >= TIME_LIMIT_MINUTES.length) return;
        sendSetting(isOn() ? SWITCH_ON : SWITCH_OFF, TIME_LIMIT_MINUTES[holder.value], COMMAND_TIME_LIMIT);
    }

    private boolean isOn() {
        return SWITCH_ON.equals(setting.getSwitchFlag());
    }

    private void sendSetting(String switchFlag, int watchTimes, int commandType) {
        KidsModeSetting command = new KidsModeSetting();
        command.setSwitchFlag(switchFlag);
        command.setWatchTimes(watchTimes);
        command.setCurrentWatchTimes(setting.getCurrentWatchTimes());
        command.setCommandType(commandType);
        statusText.setText(R.string.kids_mode_command_sending);
        awaitingAnswer = true;
        presenter.sendCommand(deviceId, new Gson().toJson(command));
    }

    private void showSetting(KidsModeSetting newSetting) {
        if (newSetting == null) return;
        setting = newSetting;
        kidsSwitch.setChecked(isOn());
        int minutes = setting.getWatchTimes();
        timerValueText.setText(minutes > 0 ? getString(R.string.kids_mode_minutes, minutes) : getString(R.string.kids_mode_unlimited));
    }

    /**
     * Index 2 of ApiConfig.deviceStatusLabels is the offline state.
     */
    private void showDeviceStatus(int deviceStatus) {
        statusText.setText(deviceStatus == 2 ? R.string.kids_mode_offline : R.string.kids_mode_online);
    }

    /** Settings of the TV loaded. */
    @Override
    public void onInfoLoaded(KidsModeInfo info) {
        Logger.debug(TAG, "kids mode info: " + info);
        showDeviceStatus(info.getDeviceStatus());
        showSetting(info.getKidsModeSetting());
    }

    /** Loading the settings failed (code and message of the back end). */
    @Override
    public void onError(int code, String message) {
        ToastUtil.showShortToast(message != null ? message : getString(R.string.server_internal_error));
    }

    /** The TV confirmed a command (message id, applied setting). */
    @Override
    public void onSettingUpdated(String msgId, KidsModeSetting applied) {
        awaitingAnswer = false;
        statusText.setText(R.string.kids_mode_command_done);
        showSetting(applied);
    }

    /** The TV is offline or switched off. */
    @Override
    public void onSwitchOff() {
        awaitingAnswer = false;
        statusText.setText(R.string.kids_mode_offline);
        ToastUtil.showToast(R.string.kids_mode_offline);
    }

    /** The command could not be sent. */
    @Override
    public void onLoadFailed() {
        awaitingAnswer = false;
        statusText.setText(R.string.kids_mode_command_fail);
        ToastUtil.showToast(R.string.kids_mode_command_fail);
    }

    /** Waiting for the TV's answer ended; the polling ends this way after an answer too. */
    @Override
    public void onSaveSuccess() {
        if (!awaitingAnswer) return;
        awaitingAnswer = false;
        statusText.setText(R.string.kids_mode_no_answer);
    }

    /** Commands come too close together; the shown setting stays as the TV last confirmed. */
    @Override
    public void onSwitchOn() {
        awaitingAnswer = false;
        statusText.setText(R.string.kids_mode_command_fail);
        showSetting(setting);
    }

    /** The child's watch history, shown on its own screen. */
    @Override
    public void onHistoryLoaded(ArrayList<HistoryInfo> history) {
        Intent intent = new Intent(this, OPKidsModeHistoryActivity.class);
        intent.putParcelableArrayListExtra("historylist", history);
        startActivity(intent);
    }

    /** The watch history could not be had (status of the answer). */
    @Override
    public void onModeChanged(int status) {
        Logger.debug(TAG, "history failed: " + status);
        ToastUtil.showToast(R.string.kids_mode_history_fail);
    }
}
