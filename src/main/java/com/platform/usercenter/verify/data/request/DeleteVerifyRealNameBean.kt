/*
 * Models the real-name deletion call: a signed Request carrying the token, identity and captcha
 * fields, a result that can carry captcha error data, and numeric result codes exposed through
 * accessor functions.
 */
package com.platform.usercenter.verify.data.request

import androidx.annotation.Keep
import com.platform.usercenter.basic.annotation.SignatureField
import com.platform.usercenter.tools.sign.KeyEncoder
import com.platform.usercenter.tools.sign.SignParamsBuilder

@Keep
class DeleteVerifyRealNameBean {

    @Keep
    class AuthRealNameDeleteResult {

        /**
         * Defaults to false; when VerifyRemoteDataSource builds an error result it fills errorData
         * and leaves this flag unset.
         */
        var isSuccess = false

        var errorData: CaptchaErrorData? = null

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

        private var timestamp: Long? = System.currentTimeMillis()
        @SignatureField
        private var sign: String? = null

        init {
            // Signed after timestamp is set, because initializers run in declaration order; sign
            // itself is still null at that point.
            sign = KeyEncoder.encode(SignParamsBuilder.build(this))
        }

    }

    companion object {

        /**
         * The codes stay private; callers compare against the accessor functions below rather than
         * these constants.
         */
        private const val AUTH_1112608 = 1112608

        private const val AUTH_1112609 = 1112609

        private const val AUTH_1112610 = 1112610

        private const val AUTH_1112613 = 1112613

        /**
         * Gets AUTH_1112608.
         *
         * @return Value for AUTH_1112608.
         */
        fun developerCode(): Int = AUTH_1112608

        /**
         * Gets AUTH_1112609.
         *
         * @return Value for AUTH_1112609.
         */
        fun unbindMobileCode(): Int = AUTH_1112609

        /**
         * Gets AUTH_1112613.
         *
         * @return Value for AUTH_1112613.
         */
        fun nameNotMatchCode(): Int = AUTH_1112613

        /**
         * Gets AUTH_1112610.
         *
         * @return Value for AUTH_1112610.
         */
        fun timeLimitCode(): Int = AUTH_1112610
    }

    /**
     * Attached to AuthRealNameDeleteResult.errorData when a failed deletion response includes
     * error data.
     */
    @Keep
    class CaptchaErrorData {
        val tip: String? = null
        var captchaHtml: String? = null
    }
}
