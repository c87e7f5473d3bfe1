/*
 * Runs a PIN pairing dialog for a TV device. The expected PIN comes from the launch intent, and
 * the user types it into an OtpView. A locally matching entry is sent to PinCodePresenter together
 * with the device held by DeviceManager. The presenter answers through the TaskListener callbacks,
 * which show a delayed spinner and then either finish or open OPChangeDeviceActivity, while
 * EventBus events can abort the flow or raise the blacklist dialog. That dialog lives in a static
 * field on OPFindDeviceFragment, so this activity records which instance it showed and clears the
 * field only for that one.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.coui.appcompat.dialog.app.COUIAlertDialog;
import com.coui.appcompat.dialog.app.COUIRotatingSpinnerDialog;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;
import com.ixlalor.optvassistant.bean.DeviceManager;
import com.ixlalor.optvassistant.bean.EmptyBean;
import com.ixlalor.optvassistant.mvp.TaskListener;
import com.ixlalor.optvassistant.presenter.PinCodePresenter;
import com.ixlalor.optvassistant.state.TvConnectionManager;
import com.ixlalor.optvassistant.ui.fragment.OPFindDeviceFragment;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * show pairing when tv device send pin code
 */
public class OPTVPinCodeActivity extends Activity implements TaskListener,
        OnOtpCompletionListener, DialogInterface.OnCancelListener {
    private static final String TAG = OPTVPinCodeActivity.class.getSimpleName();
    private PinCodePresenter presenter;
    private COUIAlertDialog pinDialog;
    /**
     * Remembers the shared blacklist dialog this activity created, so onDestroy can tell it apart
     * from one shown elsewhere.
     */
    private Object shownBlackListDialog;
    private COUIRotatingSpinnerDialog connectingDialog;
    /**
     * Set by onOtpCompleted from comparing the typed PIN with pinCode; confirmPin reads it.
     */
    private boolean pinMatched = false;
    private String pinCode = null;
    private OtpView otpView;
    private TextView tipView;
    private String inputPin = null;
    /**
     * Created on the main thread during construction, so posted runnables run on the main looper.
     * It carries both the delayed spinner and the delayed finish.
     */
    private final Handler handler = new Handler();

    /**
     * Posted 500 ms after onConnecting. Each result handler removes it first, so a reply within
     * that delay never shows the spinner.
     */
    private Runnable showSpinnerTask = new Runnable() {
        @Override
        public void run() {
            connectingDialog = new COUIRotatingSpinnerDialog(OPTVPinCodeActivity.this);
            connectingDialog.setTitle("连接中...");
            connectingDialog.show();
        }
    };

    /**
     * user enter pin code finish
     */
    private void confirmPin() {
        // Only a locally matching PIN reaches the presenter. A mismatch shows a toast and closes
        // without contacting it.
        if (pinMatched) {
            presenter.verifyPinCode(DeviceManager.getInstance().getDevice(), inputPin);
        } else {
            ToastUtil.showToast(R.string.pin_wrong_toast);
            finishDelayed();
        }
    }

    /**
     * Closes the activity 300 ms later through the main handler instead of at once.
     */
    private void finishDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);
    }

    /**
     * get pin form intent
     *
     * @param intent parameters
     */
    private void handleLaunchIntent(Intent intent) {
        // Reads the expected PIN and opens the dialog, logging any exception instead of letting it
        // escape. The debug log records only whether a PIN arrived, not its value.
        try {
            pinCode = intent.getStringExtra("pinCode");
            Logger.debug(TAG, "handleLaunchMode pinCode received: " + (pinCode != null));
            showPinDialog();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "ERROR GET PINCODE " + e);
        }
    }

    private void showPinDialog() {
        // When a new intent arrives while the dialog is up, only pinCode is replaced. The open
        // dialog stays, and later comparisons use the new PIN.
        if (pinDialog != null && pinDialog.isShowing())
            return;
        View view = LayoutInflater.from(this).inflate(R.layout.pin_confirm_dialog, null);
        otpView = view.findViewById(R.id.otp_view);
        tipView = view.findViewById(R.id.confirm_tip);
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(this);
        builder.K(R.string.tv_connect_pin_title);
        builder.n(R.string.tv_connect_pin_tip);
        // The cancel button and a cancel by touching outside both end in finishDelayed.
        builder.s(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishDelayed();
            }
        });
        builder.C(R.string.tv_setup_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmPin();
            }
        });
        builder.N(view);
        pinDialog = builder.create();
        pinDialog.show();
        // Focus moves to the OTP field at once, while the soft keyboard is requested 500 ms later
        // through the view's own queue.
        otpView.requestFocus();
        final InputMethodManager imm = (InputMethodManager) otpView
                .getContext().getSystemService(INPUT_METHOD_SERVICE);
        otpView.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(otpView, 0);
            }
        }, 500);
        otpView.setOtpCompletionListener(this);
        pinDialog.setCanceledOnTouchOutside(true);
        pinDialog.setOnCancelListener(this);
        // Pressing delete hides the mismatch tip and disables confirm until the next full entry.
        // Returning false lets the key still reach the OTP field.
        pinDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    tipView.setVisibility(View.INVISIBLE);
                    pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                }
                return false;
            }
        });
        // Confirm starts disabled; onOtpCompleted is the only place that enables it.
        pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }

    @Override
    public void onConnectSuccess() {
        handler.removeCallbacks(showSpinnerTask);
        if (connectingDialog != null && connectingDialog.isShowing())
            connectingDialog.dismiss();
        ToastUtil.showShortToast("连接成功");
        finish();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(OPTVPinCodeActivity.this, OPChangeDeviceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            }
        }, 100);

    }

    @Override
    public void onConnectFailed() {
        ToastUtil.showToast(R.string.connect_dev_fail);
        handler.removeCallbacks(showSpinnerTask);
        if (connectingDialog != null && connectingDialog.isShowing())
            connectingDialog.dismiss();
        if (pinDialog != null && pinDialog.isShowing())
            pinDialog.dismiss();
        finishDelayed();
    }

    @Override
    public void onConnecting() {
        handler.postDelayed(showSpinnerTask, 500);
    }

    @Override
    public void onRefuseCode(int code) {
        Logger.debug(TAG, "onConnectRefuse: " + code);
        handler.removeCallbacks(showSpinnerTask);
        if (connectingDialog != null && connectingDialog.isShowing())
            connectingDialog.dismiss();
        if (pinDialog != null && pinDialog.isShowing())
            pinDialog.dismiss();
        if (code == 100) {
            showBlackListDialog(null);
            return;
        }
        if (code == 103) {
            ToastUtil.showToast(R.string.connect_refuse);
            finishDelayed();
        }
        if (code == 104) {
            Logger.error(TAG, "server pinCode check error");
            finishDelayed();
        }
    }

    @Override
    public void onOtpCompleted(String pinCode) {
        inputPin = pinCode;
        pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        if (this.pinCode != null && this.pinCode.equals(inputPin)) {
            pinMatched = true;
        } else {
            tipView.setVisibility(View.VISIBLE);
            pinMatched = false;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.d(TAG, "canceled");
        finishDelayed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectRefuse(EmptyBean bean) {
        Logger.debug(TAG, "onConnectRefuse");
        handler.removeCallbacks(showSpinnerTask);
        if (connectingDialog != null && connectingDialog.isShowing())
            connectingDialog.dismiss();
        if (pinDialog != null && pinDialog.isShowing())
            pinDialog.dismiss();
        finishDelayed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before the intent is handled. EventBus registration comes
        // after the dialog opens, and onDestroy undoes both.
        presenter = new PinCodePresenter(this);
        presenter.attachView(this);
        handleLaunchIntent(getIntent());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared static only if it still points to the dialog this activity created,
        // leaving one shown by another screen untouched.
        if (OPFindDeviceFragment.blackListDialog == shownBlackListDialog) {
            OPFindDeviceFragment.blackListDialog = null;
        }
        // The presenter is nulled after detaching, so a repeated cleanup skips it.
        if (presenter != null) {
            Log.d(TAG, "###oncancel");
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later intent delivered to this instance replaces pinCode through the same path as the
        // first launch.
        handleLaunchIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBlackListDialog(TvConnectionManager.ShowScreenEvent event) {
        Logger.debug(TAG, "showBlackListDialog");
        handler.removeCallbacks(showSpinnerTask);
        if (connectingDialog != null && connectingDialog.isShowing())
            connectingDialog.dismiss();
        if (pinDialog != null && pinDialog.isShowing())
            pinDialog.dismiss();
        if (isDestroyed()) {
            return;
        }
        if (!AppUtil.isTopActivity(this, OPTVPinCodeActivity.class.getName())) {
            return;
        }
        if (OPFindDeviceFragment.blackListDialog != null && OPFindDeviceFragment.blackListDialog.isShowing()) {
            return;
        }
        OPFindDeviceFragment.blackListDialog = DialogUtils.createConnectFailDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses through the shared field, then closes this screen.
                OPFindDeviceFragment.blackListDialog.dismiss();
                finishDelayed();
            }
        });
        OPFindDeviceFragment.blackListDialog.show();
        // Recorded right after showing, so onDestroy can match it.
        shownBlackListDialog = OPFindDeviceFragment.blackListDialog;
        Log.d(TAG, "BlackListDialog showed");
    }
}
