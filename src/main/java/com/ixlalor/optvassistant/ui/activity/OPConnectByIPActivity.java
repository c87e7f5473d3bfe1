/*
 * Lets the user type a TV's IPv4 address and connect to it through ConnectByIpPresenter, which
 * reports back through the DownloadListener callbacks. Input is checked for emptiness and
 * dotted-quad form before the presenter is called. The tip line below the field shows the empty,
 * format, failure, refusal and blacklist messages. Refusal and blacklist notices arrive as
 * EventBus events on the main thread while the activity is registered, between onCreate and
 * onDestroy. The blacklist dialog is kept in a static field shared with OPFindDeviceFragment, so
 * only one is shown at a time.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.coui.appcompat.widget.COUIEditText;
import com.coui.appcompat.widget.COUILoadingButton;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.OP2BaseBarActivity;
import com.ixlalor.optvassistant.bean.EmptyBean;
import com.ixlalor.optvassistant.mvp.DownloadListener;
import com.ixlalor.optvassistant.presenter.ConnectByIpPresenter;
import com.ixlalor.optvassistant.state.TvConnectionManager;
import com.ixlalor.optvassistant.ui.fragment.OPFindDeviceFragment;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OPConnectByIPActivity extends OP2BaseBarActivity implements DownloadListener {
    private COUIToolbar toolbar;
    private COUIEditText ipEdit;
    private COUILoadingButton connectButton;
    private TextView ipCheckTip;
    private ConnectByIpPresenter connectPresenter;
    /**
     * Remembers the dialog this activity put into OPFindDeviceFragment.blackListDialog, so
     * onDestroy clears the shared field only while it still holds that same dialog.
     */
    private Object shownBlackListDialog;

    @Override
    public void onConnectSuccess() {
        ToastUtil.showShortToast("连接成功");
        // Status 0 is reported for success and 1 for failure.
        ConnectAspect.reportIpConnectStatus(0);//0成功
        // A Handler built with no Looper uses the calling thread's looper; the change-device
        // screen opens 100 ms after the toast.
        final Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(OPConnectByIPActivity.this,OPChangeDeviceActivity.class);
                startActivity(intent);
            }
        },100);
    }


    @Override
    public void onConnectFailed() {
        ToastUtil.showShortToast("连接失败");
        ConnectAspect.reportIpConnectStatus(1);//1失败
        ipCheckTip.setVisibility(View.VISIBLE);
        ipCheckTip.setText(R.string.check_ip_error_tip);
        connectButton.v();
    }

    @Override
    public void onConnecting() {
        // Connect type 1 is reported each time a connection attempt begins.
        ConnectAspect.reportConnectType(1);
        connectButton.w();
    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * Private and wired through the lambda in onCreate, so only the connect button reaches it.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.connect_btn) {
            // Empty text stops here, before the format check, and the presenter is not called.
            if (TextUtils.isEmpty(ipEdit.getText())) {
                ipEdit.setErrorState(true);
                ipCheckTip.setText(R.string.check_ip_empty_tip);
                ipCheckTip.setVisibility(View.VISIBLE);
                return;
            }
            Pattern p = Pattern.compile("\\b((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\b");
            Matcher m = p.matcher(ipEdit.getText());
            if (!m.matches()) {
                System.out.println(ipEdit.getText() + "错误的IP请求参数!");
                ipEdit.setErrorState(true);
                ipCheckTip.setText(R.string.check_ip_error_tip);
                ipCheckTip.setVisibility(View.VISIBLE);
            } else {
                System.out.println(ipEdit.getText() + "正确的的IP请求参数!");
                connectPresenter.connectByIp(ipEdit.getText().toString());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_by_ip_layout);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);

        toolbar = findViewById(com.heytap.msp.account.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitleText(getString(R.string.inputIPaddress));
        connectButton = findViewById(R.id.connect_btn);
        connectButton.setOnClickListener(v -> onClick(v));
        ipCheckTip = findViewById(R.id.ip_check_tip);
        ipEdit = findViewById(R.id.ip_edit);
        // Numeric keyboard; the key listener accepts only digits and dots, so the dot can be
        // typed.
        ipEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        ipEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        ipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides a visible tip, so an old message disappears as soon as the text
                // changes.
                if (ipCheckTip.getVisibility() == View.VISIBLE) {
                    ipCheckTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Registered here and unregistered in onDestroy; the two @Subscribe methods get events
        // only in between.
        EventBus.getDefault().register(this);
        connectPresenter = new ConnectByIpPresenter(this);
        connectPresenter.attachView(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Another screen may have replaced the shared dialog since then, so the field is cleared
        // only when it still holds this activity's own dialog.
        if (shownBlackListDialog != null && OPFindDeviceFragment.blackListDialog == shownBlackListDialog) {
            OPFindDeviceFragment.blackListDialog = null;
        }
        shownBlackListDialog = null;
        if (connectPresenter != null) {
            connectPresenter.detachView();
            connectPresenter = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectRefuse(EmptyBean info) {
        Logger.debug("OPConnectByIPActivityTAG", "onConnectRefuse");
        // An EmptyBean event is shown as a refusal of the connection request.
        ipCheckTip.setVisibility(View.VISIBLE);
        ipCheckTip.setText("你的连接请求被拒绝");
        connectButton.v();
    }
    /**
     * 自己在黑名单的提示
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBlackListDialog(TvConnectionManager.ShowScreenEvent event) {
        Logger.debug("OPConnectByIPActivityTAG", "showBlackListDialog");
        // The tip is updated even when this activity is not on top; the dialog below is shown only
        // when it is.
        ipCheckTip.setVisibility(View.VISIBLE);
        ipCheckTip.setText("你的设备已被加入电视黑名单");
        connectButton.v();
        if (!AppUtil.isTopActivity(this, OPConnectByIPActivity.class.getName()) || this.isDestroyed()) {
            return;
        }
        // A new dialog is created only when none exists or the shared one is not showing, so
        // repeated events do not stack dialogs.
        if (OPFindDeviceFragment.blackListDialog == null || !OPFindDeviceFragment.blackListDialog.isShowing()) {
            // The dialog's action callback only dismisses it.
            OPFindDeviceFragment.blackListDialog = DialogUtils.createConnectFailDialog(this, (v, action) -> v.dismiss());
            OPFindDeviceFragment.blackListDialog.show();
            shownBlackListDialog = OPFindDeviceFragment.blackListDialog;
        }
        Log.d("showBlackListDialog", "showBlackListDialog: ");
    }

}
