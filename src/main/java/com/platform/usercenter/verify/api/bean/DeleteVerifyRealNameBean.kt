/*
 * Models for deleting a stored real-name verification. The Request holds the token, name, ID
 * number, captcha ticket and width and height strings, and computes its timestamp and then its
 * signature while it is being constructed. The result reports success and can carry a
 * CaptchaErrorData with captcha HTML and a tip.
 */
package com.platform.usercenter.verify.api.bean

import androidx.annotation.Keep
import com.platform.usercenter.basic.annotation.SignatureField
import com.platform.usercenter.tools.sign.KeyEncoder
import com.platform.usercenter.tools.sign.SignParamsBuilder

@Keep
class DeleteVerifyRealNameBean {

    companion object {
        //实名验证被限制或封禁
        private val AUTH_1112609 = 1112609

        //验证码校验错误
        private val AUTH_1112608 = 1112608

        //实名删除过于频繁
        private val AUTH_1112610 = 1112610

        //名字与证件号与绑定信息不匹配
        private val AUTH_1112613 = 1112613
    }

    /**
     * Payload used when deletion needs a captcha; tip is a val that starts out null, so only
     * deserialization can fill it.
     */
    @Keep
    class CaptchaErrorData {
        var captchaHtml: String? = null

        val tip: String? = null
    }

    @Keep
    data class Request(
            private val userToken: String?,
            private val realName: String?,
            private val idNumber: String?,
            private val captchaTicket: String?,
            private val width: String?,
            private val height: String?
    ) {
        /**
         * Must stay above sign: the signature is built from this object during construction, and a
         * later declaration would still be null when it is read.
         */
        private var timestamp: Long? = System.currentTimeMillis();

        @SignatureField
        private var sign: String? = KeyEncoder.encode(SignParamsBuilder.build(this));
    }

    /**
     * isSuccess defaults to false, so a response that omits it reads as a failure.
     */
    @Keep
    class AuthRealNameDeleteResult {
        var isSuccess = false
        var errorData: CaptchaErrorData? = null

    }

}
