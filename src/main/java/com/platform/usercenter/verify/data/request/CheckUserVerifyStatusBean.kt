/*
 * Models the real-name status query: a Request that is signed as soon as it is built, and a
 * response where isVerified is true for every certificateStatus except the literal
 * UNAUTHENTICATED, null included.
 */
package com.platform.usercenter.verify.data.request

import androidx.annotation.Keep
import com.platform.usercenter.basic.annotation.SignatureField
import com.platform.usercenter.tools.sign.KeyEncoder
import com.platform.usercenter.tools.sign.SignParamsBuilder

@Keep
class CheckUserVerifyStatusBean {

    @Keep
    data class Request(private val userToken: String?) {

        private var timestamp: Long? = System.currentTimeMillis()
        @SignatureField
        private var sign: String? = null

        init {
            // Declaration order matters here: timestamp is already set and sign is still null when
            // the object is passed to the signer.
            sign = KeyEncoder.encode(SignParamsBuilder.build(this))
        }
    }

    @Keep
    class UserVerifyStatusResponse {
        /**
         * 是否已经通过实名认证
         */
        val isVerified: Boolean
            get() = "UNAUTHENTICATED" != certificateStatus

        /**
         * 姓名
         */
        var realName: String? = null

        /**
         * 身份证号
         */
        var idNumber: String? = null


        /**
         * 认证状态
         */
        var certificateStatus: String? = null
    }

    companion object {

        const val AUTHENTICATED = "AUTHENTICATED"
        const val UNAUTHENTICATED = "UNAUTHENTICATED"

    }

}
