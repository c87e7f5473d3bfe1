/*
 * Runs one captcha verification for a caller that passes a Messenger, the page HTML and a display
 * type in the Intent. onCreate checks these and calls initView, which subclasses may override.
 * Every outcome (success, failure, cancel or bad parameters) goes through sendResult, which posts
 * one Message to the caller's Messenger and finishes. The home key helper exists only when the
 * Intent asks for it, and it is registered between onStart and onStop.
 */
package com.platform.usercenter.sdk.captcha;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.platform.usercenter.tools.ui.HomeKeyDispacherHelper;

public class UCCaptchaVerifyActivity extends AppCompatActivity implements HomeKeyDispacherHelper.HomeKeyDispatcherListener {
    /**
     * 用于驱动状态栏字体颜色
     */
    public static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    /**
     * Cleared after the first result and on destroy, so at most one result Message reaches the
     * caller.
     */
    private Messenger mRemoteMessenger;
    private HomeKeyDispacherHelper mHomeKeyDispatcherHelper;

    /**
     * 初始化UI界面
     *
     * @param html 网页显示
     * @param type 显示类型 0-对话框   1-底部滑动对话框
     */
    protected void initView(String html, int type) {
        RelativeLayout container = new RelativeLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The base layout fills the width with a wrapped height (-1, -2) and passes the fixed
        // height 1920 to the captcha view.
        View captchaView = UCVerifyCaptcha.getVerifyCaptcha().getCaptchaView(this, html, 1920, new UCVerifyCaptcha.UCCaptchaVerifyLisenter() {
            @Override
            public void onVerifySuccess(String jsonResult) {
                sendSuccessResult(jsonResult);
            }

            @Override
            public void onVerifyFail() {
                sendFailResult();
            }
        });
        container.addView(captchaView);
        setContentView(container);
    }

    @Override
    public void onBackPressed() {
        // Sends the cancel result after the default back handling; sending it also finishes the
        // activity.
        super.onBackPressed();
        sendCancelResult();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on API levels above M, the flag is ORed into the current system UI visibility so
        // existing flags are kept.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility(SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT | decorView.getSystemUiVisibility());
        }

        Intent intent = getIntent();
        if (intent.getBooleanExtra("EXTRA_CAPTCHA_HOMEKEY_2_FINISH", false)) {
            mHomeKeyDispatcherHelper = new HomeKeyDispacherHelper(this);
        }
        mRemoteMessenger = intent.getParcelableExtra("EXTRA_CALLBACK_MESSENGER");
        String html = intent.getStringExtra("EXTRA_CAPTCHA_HTML");
        int type = intent.getIntExtra("dialog_type", 0);
        // With no messenger or with empty HTML, a parameter error is sent and no view is built. If
        // the messenger is missing, nothing reaches the caller and the activity just finishes.
        if (mRemoteMessenger == null || TextUtils.isEmpty(html)) {
            UCVerifyCaptcha.UCCaptchaVerifyResult result = new UCVerifyCaptcha.UCCaptchaVerifyResult();
            result.success = false;
            result.failReson = "CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR";
            sendResult(result);
            return;
        }
        initView(html,type);
    }


    @Override
    protected void onDestroy() {
        // Nulls the messenger so no result can be sent after destruction.
        UCVerifyCaptcha.getVerifyCaptcha().onDestory();
        mRemoteMessenger = null;
        super.onDestroy();
    }

    @Override
    public void onHomeKeyPress() {
        sendCancelResult();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home item reports a cancel and still goes through the default handling.
        if (item.getItemId() == android.R.id.home) {
            sendCancelResult();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mHomeKeyDispatcherHelper != null) {
            mHomeKeyDispatcherHelper.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mHomeKeyDispatcherHelper != null) {
            mHomeKeyDispatcherHelper.unregister(this);
        }
    }

    protected void sendCancelResult() {
        UCVerifyCaptcha.UCCaptchaVerifyResult result = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        result.success = false;
        result.failReson = "CAPTCHA_VERIFY_FAIL_REASON_CANCLE";
        sendResult(result);
    }

    protected void sendFailResult() {
        UCVerifyCaptcha.UCCaptchaVerifyResult result = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        result.success = false;
        result.failReson = "CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR";
        sendResult(result);
    }


    protected void sendSuccessResult(String jsonResult) {
        UCVerifyCaptcha.UCCaptchaVerifyResult result = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        result.success = true;
        result.result = jsonResult;
        sendResult(result);
    }

    /**
     * Sends at most once: the messenger is nulled even if send throws, and finish runs whether or
     * not a message went out. A RemoteException is only printed.
     */
    protected void sendResult(UCVerifyCaptcha.UCCaptchaVerifyResult result) {
        Message msg = Message.obtain();
        msg.what = UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK;
        msg.obj = result;
        try {
            if (mRemoteMessenger != null) {
                mRemoteMessenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        mRemoteMessenger = null;
        finish();
    }

}
