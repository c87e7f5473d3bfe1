/*
 * Guides sharing the phone's current Wi-Fi network with a device through a PIN-confirmed flow
 * shown entirely in dialogs. onCreate reads the device from the intent, attaches a
 * WifiSharePresenter, inflates the status content and, on O and above, shows the status dialog
 * after 500 ms. The setting button asks the presenter to connect, and the presenter's callbacks
 * (showConnecting, onPinReceived, onConnectSuccess, onConnectFail) switch the dialog and its views
 * between states. onPinReceived stores the PIN, starts a scan and opens the PIN dialog; a complete
 * code entry sets pinVerified, and confirming goes through handlePinResult to the password dialog
 * or a direct share. Cancelling any dialog stops the scan and ends the activity.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.coui.appcompat.dialog.app.COUIAlertDialog;
import com.coui.appcompat.widget.COUIEditText;
import com.coui.appcompat.widget.COUILoadingView;
import com.mukesh.OtpView;
import com.mukesh.OnOtpCompletionListener;
import com.ixlalor.lib.design.widget.OPTextInputLayout;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.ShareListener;
import com.ixlalor.optvassistant.presenter.WifiSharePresenter;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.optvassistant.utils.ConnectivityUtils;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.tv.ble.BleDevice;
import com.ixlalor.optvassistant.R;

import java.util.List;

public class OPTVWifiSettingActivity extends Activity implements ShareListener, View.OnClickListener, OnOtpCompletionListener,
        DialogInterface.OnCancelListener {
    private static final String TAG = OPTVWifiSettingActivity.class.getSimpleName();
    /**
     * Created and attached in onCreate; stopped, detached and set to null in onDestroy.
     */
    private WifiSharePresenter sharePresenter;
    /**
     * Built only by showTitleDialog, which runs on O and above after a 500 ms delay, so it stays
     * null until then; onConnectSuccess, onPause and onResume test it for null.
     */
    private COUIAlertDialog statusDialog;
    private COUIAlertDialog pinDialog;
    /**
     * Body of the status dialog, inflated once in initViews; the button, progress layout, loading
     * view and tip text are all found inside it.
     */
    private LinearLayout contentView;
    /**
     * Wraps the BleDevice from the "optvdevice" extra and is passed to connectDevice; stays null
     * if the extra is absent or reading it throws.
     */
    private OptvDevice deviceInfo;
    private Button settingButton;
    private LinearLayout wifiSettingLayout;
    private COUILoadingView loadingView;
    private TextView connectTipView;
    /**
     * Set by both connect result callbacks; once true, the setting button closes the screen
     * instead of starting a connection.
     */
    private boolean connected = false;
    /**
     * Set when onPause closes a showing status dialog, so onResume can show it again.
     */
    private boolean statusDialogPaused = false;
    /**
     * Result of the last complete code entry; it starts false, so confirming before any full entry
     * counts as a wrong PIN.
     */
    private boolean pinVerified = false;
    /**
     * PIN delivered by onPinReceived; while it is null, every entry fails in onOtpCompleted.
     */
    private String pin = null;
    /**
     * Tip inside the PIN dialog, shown on a mismatch and hidden again when the delete key is
     * pressed.
     */
    private TextView confirmTipView;
    /**
     * Created during construction on the main thread, so posted runnables run there; used to post
     * the empty-password toast.
     */
    private Handler handler = new Handler();

    /**
     * Builds and shows the status dialog around contentView and keeps it in statusDialog; touching
     * outside does not close it, and back goes to onCancel, which stops scanning and finishes.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showTitleDialog() {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(this);
        builder.f(1);
        builder.N(contentView);
        builder.K(R.string.tv_setup_title);
        statusDialog = builder.create();
        statusDialog.show();
        statusDialog.setCanceledOnTouchOutside(false);
        statusDialog.setOnCancelListener(this);
    }

    /**
     * Runs on the PIN dialog's confirm button. With a verified PIN, supported devices are asked
     * for the password. Otherwise, on R and above, the current network is shared directly. When
     * unsupported and below R, scanning stops and the activity ends. A wrong PIN shows a toast and
     * ends the activity.
     */
    private void handlePinResult() {
        if (pinVerified) {
            if (!ConnectivityUtils.isUnsupported()) {
                showPasswordDialog(deviceInfo);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android R 及以上直接分享当前连接的 WiFi
                sharePresenter.shareWifi(NetworkUtil.getLegacyWifiInfo());
            } else {
                // The scan started in onPinReceived is stopped before leaving, as on every other
                // exit path.
                sharePresenter.stopScan();
                finish();
            }
        } else {
            ToastUtil.showToast(R.string.pin_wrong_toast);
            finish();
        }
    }

    /**
     * Finds the scan result for the network the phone is connected to, so its SSID and
     * capabilities can describe the network to share; returns null when the list is null or empty
     * or no SSID matches.
     */
    private ScanResult getConnectedScanResult() {
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // startScan only requests a scan; getScanResults below returns the latest results
        // available, which may predate this request.
        wifiManager.startScan();
        String ssid = wifiManager.getConnectionInfo().getSSID();
        // The connected SSID is usually reported inside double quotes while ScanResult.SSID is
        // not, so the quotes are stripped first: "\"Home\"" becomes Home and then equals a result
        // with SSID Home.
        ssid = ssid.replace("\"", "");
        List<ScanResult> scanResults = wifiManager.getScanResults();

        if ((ssid != null) && (scanResults != null) && (scanResults.size() > 0)) {
            for (ScanResult result : scanResults) {
                if (ssid.equals(result.SSID)) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Reads the device for the session; an exception while unparcelling is logged and leaves
     * deviceInfo unchanged.
     */
    private void parseDeviceFromIntent(Intent intent) {
        try {
            BleDevice device = intent.getParcelableExtra("optvdevice");
            // An intent without the extra keeps the earlier device, so an onNewIntent without it
            // does not clear deviceInfo.
            if (device != null) {
                deviceInfo = new OptvDevice(device);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "ERROR GET BLEDEVICE " + e);
        }
    }

    /**
     * Inflates the status dialog body; these views are reused for every later state change, and
     * the setting button is handled by onClick.
     */
    private void initViews() {
        contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tvwifi_setting, null);
        settingButton = contentView.findViewById(R.id.setting_button);
        wifiSettingLayout = contentView.findViewById(R.id.wifi_setting);
        loadingView = contentView.findViewById(R.id.find_progres);
        connectTipView = contentView.findViewById(R.id.connect_tip);
        settingButton.setOnClickListener(this);
    }

    /**
     * Shows the PIN dialog: cancel stops the scan and finishes, confirm runs handlePinResult, and
     * code entry is checked by onOtpCompleted.
     */
    private void showPinDialog() {
        View PinDialogView = LayoutInflater.from(this).inflate(R.layout.pin_confirm_dialog, null);
        final OtpView otpView = PinDialogView.findViewById(R.id.otp_view);
        confirmTipView = PinDialogView.findViewById(R.id.confirm_tip);
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(this);
        builder.K(R.string.tv_setup_pin_title);
        builder.n(R.string.tv_setup_pin_tip);
        builder.s(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sharePresenter.stopScan();
                finish();
            }
        });
        builder.C(R.string.tv_setup_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handlePinResult();
            }
        });
        builder.N(PinDialogView);
        pinDialog = builder.create();
        pinDialog.show();
        otpView.requestFocus();
        final InputMethodManager inputMethodManager = (InputMethodManager) otpView.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested 500 ms after the dialog is shown so the code view has focus in
        // a visible window first.
        otpView.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(otpView, 0);
            }
        }, 500);
        // onOtpCompleted sets pinVerified, which decides what the confirm button does.
        otpView.setOtpCompletionListener(this);
        pinDialog.setCanceledOnTouchOutside(false);
        pinDialog.setOnCancelListener(this);
        pinDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false lets the delete key still reach the code view, so the digit is
                // removed as well as the tip hidden.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    confirmTipView.setVisibility(View.INVISIBLE);
                }
                return false;
            }
        });
    }


    /**
     * Shows the password dialog for the connected network; without a matching scan result it shows
     * a toast, stops the scan and finishes, so nothing is shared.
     */
    private void showPasswordDialog(final OptvDevice device) {
        ScanResult result = getConnectedScanResult();
        if (result == null) {
            ToastUtil.showToast(R.string.check_wifi_connected);
            sharePresenter.stopScan();
            finish();
            return;
        }
        final String ssid = result.SSID;
        final String capabilities = result.capabilities;

        View view = LayoutInflater.from(this).inflate(R.layout.share_wifi_dialog, null);
        final COUIEditText passwordEdit = view.findViewById(R.id.wifi_password_content);
        final LinearLayout showPasswordLayout = view.findViewById(R.id.wifi_strong_encrypt_show_password);
        final CheckBox showPasswordCheckBox = view.findViewById(R.id.wifi_strong_encrypt_checkbox);
        final OPTextInputLayout passwordInput = view.findViewById(R.id.wifi_password);
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();

        // Decides from the capabilities text whether a password is needed: "[WPA2-PSK-CCMP][ESS]"
        // contains WPA and is encrypted, while "[ESS]" matches none of the tokens and is treated
        // as open, so a null password is shared.
        final boolean isEncrypted = capabilities.contains("WPA") || capabilities.contains("wpa")
                || capabilities.contains("WEP") || capabilities.contains("wep")
                || capabilities.contains("SAE");

        // Tapping the row flips the checkbox; setChecked also fires the listener below, which
        // applies the same transformation, so both paths end in the same state with the cursor at
        // the end.
        showPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPasswordCheckBox.isChecked()) {
                    showPasswordCheckBox.setChecked(false);
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.length());
                } else {
                    showPasswordCheckBox.setChecked(true);
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.length());
                }
            }
        });

        showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.length());
                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.length());
                }
            }
        });

        // Encrypted networks get a message naming the SSID; open networks get a fixed tip instead.
        String message = getString(R.string.tv_setup_pw_tip2, ssid);
        if (!isEncrypted) {
            message = getString(R.string.open_wifi_tip);
        }

        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(this);
        builder.K(R.string.tv_setup_pw_tip);
        builder.o(message);
        builder.s(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sharePresenter.stopScan();
                finish();
            }
        });
        // After show, the positive button's click listener is replaced by the one set below, which
        // adds the empty-password check.
        builder.C(R.string.tv_setup_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String password = isEncrypted ? passwordEdit.getText().toString() : null;
                sharePresenter.shareWifi(NetworkUtil.createWifiInfo(ssid, password, capabilities));
            }
        });

        final COUIAlertDialog dialog = builder.create();
        // Only encrypted networks get the password field; an open network's dialog shows just the
        // message.
        if (isEncrypted) {
            dialog.setView(view);
        }
        dialog.show();
        // Setting the button's own listener after show keeps the dialog open when the check fails,
        // because the builder's handler would dismiss it on every click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = null;
                if (isEncrypted) {
                    password = passwordEdit.getText().toString();
                }
                // An empty password on an encrypted network posts a toast and returns, leaving the
                // dialog open for another try.
                if (isEncrypted && passwordEdit.getText().toString() == null
                        || (isEncrypted && passwordEdit.getText().toString().equals(""))) {
                    Log.d("optv_debug", "###密码不能为空");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(R.string.wifiinfo_not_null_toast);
                        }
                    });
                    return;
                }

                // The replaced listener no longer closes the dialog, so it is dismissed here
                // before sharing; open networks share with a null password.
                dialog.dismiss();
                sharePresenter.shareWifi(NetworkUtil.createWifiInfo(ssid, password, capabilities));
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(this);

    }

    /**
     * Reports success, retitles the status dialog if it exists, hides the progress views and turns
     * the button into a close action by setting connected.
     */
    @Override
    public void onConnectSuccess() {
        ConnectAspect.getInstance().reportOobeSettingSuccess();
        Log.d("optv_debug", "OPTVWifiSettingActivity onConnectSuccess");
        if (statusDialog != null) {
            statusDialog.setTitle(R.string.tv_setup_setup_success);
            statusDialog.setMessage(null);
        }
        connected = true;
        settingButton.setVisibility(View.VISIBLE);
        settingButton.setText(R.string.tv_setup_complete);
        wifiSettingLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Same end state as success apart from the title and tip text: connected is set, so the button
     * now closes the screen.
     */
    @Override
    public void onConnectFail() {
        ConnectAspect.getInstance().reportOobeSettingFail();
        Log.d("optv_debug", "onConnectFail");
        statusDialog.setTitle(R.string.tv_setup_setup_failed);
        connectTipView.setText(R.string.tv_setup_setup_failed_tip);
        connected = true;
        settingButton.setVisibility(View.VISIBLE);
        settingButton.setText(R.string.tv_setup_complete);
        wifiSettingLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Reopens the status dialog if it was hidden and swaps the button for the progress views.
     */
    @Override
    public void showConnecting() {
        if (!statusDialog.isShowing()) {
            statusDialog.show();
        }
        settingButton.setVisibility(View.GONE);
        wifiSettingLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the status dialog, keeps the PIN for onOtpCompleted, starts the presenter's scan and
     * opens the PIN dialog; each later exit path stops that scan.
     */
    @Override
    public void onPinReceived(String s) {
        if (statusDialog.isShowing()) {
            statusDialog.dismiss();
        }
        pin = s;
        sharePresenter.startScan();
        showPinDialog();
    }

    @Override
    public void onShareWifiSuccess(OptvDevice optvDevice) {
        Log.d("optv_debug", "===onShareWifiSuccess");
    }

    /**
     * Compares the full entry exactly, e.g. with pin "1234" an entry of "1234" sets pinVerified
     * while "1243" clears it and shows the tip; each new completion overwrites the last result.
     */
    @Override
    public void onOtpCompleted(String pinIn) {
        if (pin == null || !pin.equals(pinIn)) {
            confirmTipView.setVisibility(View.VISIBLE);
            pinVerified = false;
        } else {
            pinVerified = true;
        }
    }

    /**
     * Shared by the status, PIN and password dialogs, so cancelling any of them ends the flow.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        Log.d("optv_debug", "wifi share canceled");
        sharePresenter.stopScan();
        finish();
    }

    /**
     * Before a result, the button reports the event and asks the presenter to connect to
     * deviceInfo with a null second argument; after either result it dismisses the status dialog
     * and finishes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting_button) {
            if (connected) {
                statusDialog.dismiss();
                finish();
            } else {
                reportEvents();
                sharePresenter.connectDevice(deviceInfo, null);
            }
        }
    }

    /**
     * No content view is set; the UI lives in dialogs. The device is parsed before the presenter
     * is built, and the views are inflated before the delayed status dialog needs contentView.
     * Below O no status dialog is shown.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseDeviceFromIntent(getIntent());
        sharePresenter = new WifiSharePresenter(this);
        sharePresenter.attachView(this);

        initViews();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 延迟显示设置对话框
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTitleDialog();
                }
            }, 500);
        }
    }

    /**
     * Stops the scan and detaches the presenter, then clears it so this runs only once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sharePresenter != null) {
            Log.d("optv_debug", "###oncancel");
            sharePresenter.stopScan();
            sharePresenter.detachView();
            sharePresenter = null;
        }
    }

    /**
     * Replaces deviceInfo when the new intent carries a device; the dialogs and views are not
     * rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseDeviceFromIntent(intent);
    }

    /**
     * The status dialog closes whenever the screen pauses, and is shown again on resume if it was
     * open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("optv_debug", "OPTVWifiSettingActivity onPause");
        if (statusDialog != null) {
            // The showing state is recorded before dismissing, since isShowing is false once the
            // dialog is dismissed.
            statusDialogPaused = statusDialog.isShowing();
            statusDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is shown again only if onPause found it showing, and the flag is cleared so
        // the next pause records afresh.
        if (statusDialog != null && statusDialogPaused) {
            statusDialogPaused = false;
            if (!statusDialog.isShowing()) {
                statusDialog.show();
            }
        }
    }

    /**
     * Sends the setup analytics event just before onClick asks the presenter to connect.
     */
    public void reportEvents() {
        ConnectAspect.getInstance().reportOobeSetting();

        Log.d(TAG, "reportEvents");
    }
}
