/*
 * Lets the user write a message for the device named in the intent extras, optionally with one
 * image or video, and send it through SendMessagePresenter. Text edits, media-selector results and
 * EventBus effect events update shared fields (messageText, mediaPath, mediaType, messageType,
 * mediaDuration, selectedEffect). The send click reads those fields to choose a text-only or media
 * send. The presenter answers through the InputListener callbacks: on success an OPMessage is
 * returned as the activity result and the screen closes; on failure the sending flag is cleared.
 * Picking media first needs storage permission (request code 104), and the selector then reports
 * back through onActivityResult with request code 0.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coui.appcompat.dialog.panel.COUIBottomSheetDialogFragment;
import com.coui.appcompat.widget.COUILoadingButton;
import com.heytap.msp.sdk.AccountSdk;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.ColorOSBaseActivity;
import com.ixlalor.optvassistant.bean.PictureSettings;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.databases.room.model.OPMessage;
import com.ixlalor.optvassistant.imageselector.ImageSelector;
import com.ixlalor.optvassistant.mvp.InputListener;
import com.ixlalor.optvassistant.presenter.SendMessagePresenter;
import com.ixlalor.optvassistant.ui.fragment.OPMessageEffectPanelFragment;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.TimeUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.widget.RoundedCornerTransformation;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OPWriteMessagePanelActivity extends ColorOSBaseActivity implements InputListener {
    /**
     * A null value means there is no attachment. The text watcher and resetMediaState use this to
     * decide whether the send and add buttons apply.
     */
    private String mediaPath = null;
    private String messageText = null;
    /**
     * 1 for an image and 2 for a video, set from the selector's isVideo extra.
     */
    private int mediaType = 1;
    /**
     * 1 is text only, 2 is text with an image and 3 is text with a video. The send click uses it
     * to choose which presenter method to call.
     */
    private int messageType = 1;
    /**
     * Media length as received from the selector. It is multiplied by 1000 before being formatted
     * for durationView.
     */
    private int mediaDuration = 0;
    private EditText messageEdit;
    private Button addButton;
    private ImageView picPreview;
    private View rootLayout;
    private TextView durationView;
    private View statusBarEmptyView;
    private COUILoadingButton sendButton;
    private TextView currentEffectText;
    private ImageView currentEffectIcon;
    private SendMessagePresenter messagePresenter;
    private ImageView deleteButton;
    private String deviceId;
    private String deviceName;
    /**
     * Set on a send click and cleared by both presenter callbacks, so repeated taps cannot start a
     * second send while one is in flight.
     */
    private boolean sending = false;

    /**
     * Kept so that opening a new effect panel can dismiss the previous one.
     */
    COUIBottomSheetDialogFragment bottomSheetDialog = null;
    /**
     * Stays null until an effect event arrives. While null, channel 0 is sent and stored.
     */
    private PictureSettings selectedEffect = null;
    private OPMessageEffectPanelFragment effectPanelFragment;

    /**
     * When write permission is already granted, the selector opens directly. Otherwise a dialog
     * explains why, and its confirm action requests write and read permission with code 104. On a
     * grant, onRequestPermissionsResult calls this method again, and the second pass opens the
     * selector.
     */
    private void requestStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            openMediaSelector();
        } else {
            DialogUtils.createMessageDialog(this, R.string.permission_notify,
                    R.string.need_storage_permission, (dialog, which) -> {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 104);
                    }).show();
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        deviceName = intent.getStringExtra("deviceName");
        deviceId = intent.getStringExtra("deviceId");
    }

    /**
     * Undoes what onActivityResult set for an attachment and restores the 75-character limit and
     * the text-only type. Send is disabled only when no text exists. For example, with "hi" typed
     * the button stays enabled; with empty text it turns off.
     */
    private void resetMediaState() {
        picPreview.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);
        messageEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        messageType = 1;
        mediaPath = null;
        mediaType = 1;
        mediaDuration = 0;
        if (messageText == null || messageText.length() == 0) {
            sendButton.setEnabled(false);
        }
        durationView.setVisibility(View.GONE);
    }

    /**
     * Sizes the spacer view to the status bar height by editing its existing layout params in
     * place. This runs during onCreate, before the first layout pass.
     */
    private void adjustStatusBarHeight() {
        int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(this);
        RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) statusBarEmptyView.getLayoutParams();
        toolbarParams.height = statusBarHeight;
    }

    /**
     * Any earlier sheet is dismissed first, so at most one effect panel is shown. The fragment is
     * then hosted in a fresh bottom sheet.
     */
    private void showEffectPanel(OPMessageEffectPanelFragment fragment) {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new COUIBottomSheetDialogFragment();
        bottomSheetDialog.w0(fragment);
        bottomSheetDialog.show(getSupportFragmentManager(), "bottom sheet");
    }

    /**
     * Starts the single-select media selector with request code 0, which onActivityResult checks
     * for.
     */
    private void openMediaSelector() {
        ImageSelector.getInstance()
                .setQueryType(1)
                .setSingleSelectMode()
                .setMaxSelectCount(0)
                .setSelectFileType(0)
                .setDefaultList(null)
                .startSelector(this, 0);
    }

    private void initData() {
        // requireNonNull throws if no action bar is set, so onCreate must call setSupportActionBar
        // and readIntentExtras before this method.
        Objects.requireNonNull(getSupportActionBar()).setSubtitle(deviceName);
        messageEdit.addTextChangedListener(new TextWatcher() {
            // lastLength holds the current text length. wasEmpty is a one-shot flag that shows the
            // 20-character tip once when the text grows past 20.
            int lastLength = 0;
            boolean wasEmpty = false;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.debug("OPWriteMessagePanelActivity", "beforeTextChanged:  length: " + s.toString().length());
                if (s.toString().length() == 0) {
                    wasEmpty = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.debug("OPWriteMessagePanelActivity", "afterTextChanged:  length: " + s.toString().length());
                // Every edit copies the text into messageText, which both the send click and
                // onInputChanged read.
                messageText = s.toString();
                lastLength = messageText.length();
                if (lastLength > 0 && lastLength <= 75) {
                    sendButton.setEnabled(true);
                }
                if (lastLength > 0) {
                    sendButton.setEnabled(true);
                }
                // Send is off only when there is neither text nor media. At 20 characters or fewer
                // the tip flag is re-armed, and the add button appears only when nothing is
                // attached. Above 20 the add button is hidden and the tip is shown once. For
                // example, typing the 21st character with the flag set shows the tip; deleting
                // back to 20 re-arms it.
                if (lastLength == 0 && mediaPath == null) {
                    sendButton.setEnabled(false);
                } else if (lastLength <= 20) {
                    wasEmpty = true;
                    addButton.setVisibility(mediaPath == null ? View.VISIBLE : View.GONE);
                } else {
                    addButton.setVisibility(View.GONE);
                    if (wasEmpty) {
                        wasEmpty = false;
                        ToastUtil.showShortToast(getString(R.string.message_20_words_tip));
                    }
                }
                // Above 75 characters, a delete key-down/key-up pair removes one character at the
                // cursor. That edit fires this watcher again with the shorter text.
                if (lastLength > 75) {
                    // Remove the extra character by simulating a delete key press
                    KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                    messageEdit.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
                    messageEdit.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
                    ToastUtil.showShortToast(getString(R.string.message_max_words_75));
                } else if (lastLength == 20 && picPreview.getVisibility() == View.VISIBLE) {
                    ToastUtil.showShortToast(getString(R.string.message_20_words_tip));
                }
            }
        });
        // Send starts disabled until text is typed or media is picked.
        sendButton.setEnabled(false);
    }

    /**
     * Analytics hook, called on each accepted send click before the presenter is invoked.
     */
    public void reportMessageSent() {
        ConnectAspect.getInstance().reportMessageSend();
        Logger.debug("OPWriteMessagePanelActivity", "onMessageSendReport");
    }

    public void reportMessageSentSuccess(OPMessage message, boolean b) {
        ConnectAspect.getInstance().reportMessageSendSuccess(message, b);
        Logger.debug("OPWriteMessagePanelActivity", "onMessageSendSuccessReport");
    }

    @Override
    public void onInputChanged(String messageId) {
        ToastUtil.showShortToast("留言发送成功");
        OPMessage message = new OPMessage(deviceId, messageId, messageText, System.currentTimeMillis(),
                messageType, mediaPath, 1, mediaDuration, selectedEffect == null
                ? 0 : selectedEffect.getChannel());
        reportMessageSentSuccess(message, TextUtils.isEmpty(messageText));
        Intent intent = new Intent();
        intent.putExtra("message", message);
        setResult(Activity.RESULT_OK, intent);
        sending = false;
        finish();
    }

    @Override
    public void onInputResult(int errorCode, String errorMessage) {
        ToastUtil.showShortToast("发送失败");
        Logger.error("OPWriteMessagePanelActivity", "onMessageSendFail: " + errorCode + ", " + errorMessage);
        sendButton.v();
        sending = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("OPWriteMessagePanelActivity", "onActivityResult: " + resultCode);

        // Assumes data and its select_result list are present and uses only the first path. For
        // example, a 15-second video gives mediaType 2 and messageType 3, and durationView formats
        // 15000 ms.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            mediaPath = result.get(0);
            // Media type: 2 = video, 1 = image; message type: 3 = text with video, 2 = text with image
            mediaType = data.getBooleanExtra("isVideo", false)
                    ? 2 : 1;
            messageType = data.getBooleanExtra("isVideo", false)
                    ? 3 : 2;
            mediaDuration = data.getIntExtra("duration", 0);
            Logger.debug("OPWriteMessagePanelActivity", "receive media: " + result.get(0) + "duration: " + mediaDuration);

            // The preview is loaded as a 100dp square with 6dp rounded corners, using the default
            // drawable while loading and the error drawable on failure.
            @SuppressLint("CheckResult")
            RequestOptions importOptions = new RequestOptions()
                    .placeholder(R.drawable.message_img_default)
                    .error(R.drawable.ic_picture_error)
                    .transform(
                            new RoundedCornerTransformation(DensityUtils.dp2px(OPTVAssistApp.getAppContext(), 6.0F))
                    );
            Glide.with(this)
                    .load(mediaPath)
                    .override(DensityUtils.dp2px(OPTVAssistApp.getAppContext(), 100.0F), DensityUtils.dp2px(OPTVAssistApp.getAppContext(), 100.0F))
                    .apply(importOptions)
                    .into(picPreview);

            picPreview.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            // With media attached, the text is limited to 20 characters. Send is enabled even with
            // empty text, because media alone can be sent.
            messageEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            sendButton.setEnabled(true);

            // The duration label is shown only for video messages (type 3).
            durationView.setVisibility(messageType == 3 ? View.VISIBLE : View.GONE);
            durationView.setText(TimeUtils.formatDuration(mediaDuration * 1000));
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                requestStoragePermission();
                break;
            case R.id.delete_btn:
                resetMediaState();
                break;
            case R.id.send_message_btn:
                Logger.debug("OPWriteMessagePanelActivity", "send_message_btn clicked");
                // Ignores taps while an earlier send is still pending.
                if (sending) {
                    return;
                }
                reportMessageSent();
                sendButton.w();
                sending = true;
                // Message type 1 is text only
                if (messageType == 1) {
                    messagePresenter.sendTextMessage(deviceId, selectedEffect != null ? String.valueOf(selectedEffect.getChannel()) : "0", messageText, AccountSdk.getUserName());
                } else {
                    // Media sends add the media type, path, message type and duration under the
                    // "messageBoard" label.
                    messagePresenter.sendMediaMessage(mediaType, "messageBoard", mediaPath, deviceId, selectedEffect != null ? String.valueOf(selectedEffect.getChannel()) : "0", messageType, messageText, AccountSdk.getUserName(), mediaDuration);
                }
                break;
            case R.id.switch_effect_layout:
                // A new panel fragment is created on each tap. The chosen effect comes back as an
                // EventBus event to onSelectEffectChanged.
                effectPanelFragment = new OPMessageEffectPanelFragment();
                showEffectPanel(effectPanelFragment);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_message_panel_layout);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        statusBarEmptyView = findViewById(R.id.status_bar_emptyview);
        picPreview = findViewById(R.id.pic_preview);
        durationView = findViewById(R.id.duration);
        deleteButton = findViewById(R.id.delete_btn);

        View effectSwitchLayout = findViewById(R.id.switch_effect_layout);
        effectSwitchLayout.setOnClickListener(this::onClick);

        adjustStatusBarHeight();

        messageEdit = findViewById(R.id.message_edt);
        currentEffectText = findViewById(R.id.current_effect);
        currentEffectIcon = findViewById(R.id.current_effect_icon);

        rootLayout = findViewById(R.id.root_layout);

        addButton = findViewById(R.id.add_btn);
        addButton.setOnClickListener(this::onClick);

        sendButton = findViewById(R.id.send_message_btn);
        sendButton.setOnClickListener(this::onClick);

        deleteButton.setOnClickListener(this::onClick);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.write_message);

        messagePresenter = new SendMessagePresenter();
        messagePresenter.attachView(this);
        readIntentExtras();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        messagePresenter.detachView();
        EventBus.getDefault().unregister(this);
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                requestStoragePermission();
            } else {
                ToastUtil.showToast(R.string.storage_denied);
            }
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated directly. The saturation value is
     * used as an icon resource, the brightness value as the label text, and the channel as an
     * index into ApiConfig.stateColors for the background. The channel must therefore be a valid
     * index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEffectChanged(PictureSettings pictureSettings) {
        Logger.debug("OPWriteMessagePanelActivity", "onSelectEffectChanged");
        selectedEffect = pictureSettings;
        currentEffectIcon.setImageResource(pictureSettings.getSaturation());
        currentEffectText.setText(selectedEffect.getBrightness());
        rootLayout.setBackgroundColor(getColor(ApiConfig.stateColors[pictureSettings.getChannel()]));
    }
}
