/*
 * Opens the captcha dialog activity and carries its answer back to the fragment. The captcha SDK
 * reports through a Handler message, and handleMessage only stores the result. onResume then posts
 * it as the captcha_result fragment result and clears it, so delivery waits until the fragment is
 * resumed after the dialog.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.utils.WeakHandler;

/**
 * 验证码弹窗生命周期Observer
 *
 */

public class VerifyCaptchaObserver implements DefaultLifecycleObserver, Handler.Callback {

    private WeakHandler handler;
    private final Fragment fragment;
    private UCVerifyCaptcha.UCCaptchaVerifyResult pendingResult;
    private final int captchaType;

    public VerifyCaptchaObserver(Fragment fragment, int captchaType) {
        this.fragment = fragment;
        this.captchaType = captchaType;
    }

    public void showCaptchaDialog(String captchaPageHtml) {
        // The handler is created lazily and reused across calls, so every dialog reports to the
        // same callback.
        if (handler == null) {
            handler = new WeakHandler(this);
        }
        CaptchaPageResponse captchaHtmlEntity = CaptchaPageResponse.parserJson(captchaPageHtml);
        // A page that parserJson cannot turn into an entity is only logged; no dialog opens and no
        // result is posted.
        if (null != captchaHtmlEntity) {
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(fragment.requireContext(), handler.getHandler(), captchaHtmlEntity.dialogSize, captchaHtmlEntity.html, true, captchaType);
        } else {
            Logger.error("VerifyCaptchaObserver", "captchaHtmlEntity is null check CaptchaHTML content");
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            pendingResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            Logger.error("VerifyCaptchaObserver", "handleMessage result is error");
        }
        // Returning false lets the handler's own handleMessage run as well.
        return false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (handler != null) {
            // Clears pending messages so a late captcha answer is not handled after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        if (pendingResult != null) {
            //验证码校验结果
            Bundle params = new Bundle();
            // On success the SDK's result string is posted; any failure posts the fixed value
            // captcha_fail.
            if (pendingResult.success) {
                params.putString("captcha_result", pendingResult.result);
            } else {
                params.putString("captcha_result", "captcha_fail");
            }
            this.fragment.getParentFragmentManager().setFragmentResult("captcha_result", params);
            pendingResult = null;
        }
    }
}
