/*
 * Shows the SDK captcha dialog for a fragment and hands a successful result back through the
 * fragment result API. showCaptchaDialog parses the captcha HTML and starts the dialog, giving it
 * the handler from a WeakHandler that routes callbacks to handleMessage. A successful result is
 * kept until the next onResume, so the observer must be registered on a lifecycle for it to be
 * delivered.
 */
package com.platform.usercenter.verify.observer

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha.UCCaptchaVerifyResult
import com.platform.usercenter.verify.util.WeakHandler

@Suppress("MemberVisibilityCanBePrivate")
class VerifyCaptchaObserver(private val fragment: Fragment?) : DefaultLifecycleObserver, Handler.Callback {

    private var dialogHelper: WeakHandler? = null

    private var captchaResult: UCCaptchaVerifyResult? = null

    private val resultKey = "captcha_result"

    //处理sdk的验证码
    fun showCaptchaDialog(captchaHtml:String?) {
        // The handler is created on the first call and reused on every later call.
        if (dialogHelper == null) {
            dialogHelper =  WeakHandler(this);
        }
        val captchaHtmlEntity: CaptchaPageResponse? = CaptchaPageResponse.parserJson(captchaHtml)
        if (captchaHtmlEntity != null) {
            // The fragment must be non-null and attached, because the !! and requireContext throw
            // otherwise.
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(
                fragment!!.requireContext(),
                dialogHelper?.handler,
                captchaHtmlEntity.dialogSize,
                captchaHtmlEntity.html,
                true
            )
        } else {
            // When the HTML cannot be parsed, no dialog is shown and only a warning is logged.
            Logger.warn(TAG, "captchaHtmlEntity is null check CaptchaHTML content")
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
            val result = msg.obj as UCCaptchaVerifyResult
            if (result.success) {
                captchaResult = result
            } else {
                Logger.warn(TAG, "handleMessage result is error")
            }
        }
        // Returning false leaves the message unmarked as handled, whatever its type.
        return false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dialogHelper?.removeCallbacks(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The result is sent under "captcha_result" as both the request key and the bundle key. It
        // is then cleared so that it is delivered only once.
        if (captchaResult != null) {
            val bundle = Bundle()
            bundle.putString(resultKey, captchaResult?.result)
            fragment?.parentFragmentManager?.setFragmentResult(resultKey, bundle)
            captchaResult = null
        }
    }

    companion object {
        private val TAG = VerifyCaptchaObserver::class.java.canonicalName
    }
}
