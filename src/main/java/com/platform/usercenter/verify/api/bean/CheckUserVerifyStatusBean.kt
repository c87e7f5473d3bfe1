/*
 * Models for the verification-status query: a Request that signs itself when it is constructed,
 * and a response that holds the status, name and ID number.
 */
package com.platform.usercenter.verify.api.bean

import androidx.annotation.Keep
import com.platform.usercenter.basic.annotation.SignatureField
import com.platform.usercenter.tools.sign.KeyEncoder
import com.platform.usercenter.tools.sign.SignParamsBuilder

@Keep
class CheckUserVerifyStatusBean {
    companion object {
        const val AUTHENTICATED = "AUTHENTICATED"
        const val UNAUTHENTICATED = "UNAUTHENTICATED"
    }

    @Keep
    data class Request(
            private val userToken: String?
    ) {
        /**
         * Declared before sign because initializers run in declaration order, so timestamp is
         * already set when build(this) runs, and sign is still null at that moment.
         */
        private var timestamp: Long? = System.currentTimeMillis()

        @SignatureField
        private var sign: String? = KeyEncoder.encode(SignParamsBuilder.build(this));

    }

    /**
     * isVerified counts every certificateStatus other than UNAUTHENTICATED as verified, and a null
     * status counts as well, because the equals call with null returns false.
     */
    @Keep
    class UserVerifyStatusResponse {
        var certificateStatus: String? = null
        var realName: String? = null
        var idNumber: String? = null

        // 已实名
        fun isVerified(): Boolean = !UNAUTHENTICATED.equals(certificateStatus)

    }

}
