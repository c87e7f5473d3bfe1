/*
 * Holds the request and response shapes for a real-name verification call, plus lookups for some
 * of its result codes. A Request signs itself as soon as it is built: its init block stamps the
 * current time and then stores a signature derived from the object's own parameters. The response
 * types carry a success flag, the server's business error and error data with captcha HTML and the
 * account bindings already present.
 */
package com.platform.usercenter.verify.data.request

import com.platform.usercenter.tools.sign.KeyEncoder
import com.platform.usercenter.tools.sign.SignParamsBuilder
import androidx.annotation.Keep
import com.platform.usercenter.basic.annotation.SignatureField
import com.platform.usercenter.basic.core.mvvm.CoreResponse

@Keep
class VerifyRealNameBean {
    @Keep
    data class Request(
        private val captchaTicket: String?,
        private val userToken: String?,
        private val idNumber: String?,
        private val realName: String?,
        private val width: String?,
        private val height: String?
    ) {

        /**
         * Set in init to the creation time in milliseconds and never changed afterwards.
         */
        private var  timestamp: Long? = null

        @SignatureField //验签需要
        private var sign: String? = null

        /**
         * The timestamp is assigned before the object is passed to SignParamsBuilder.build, so it
         * already holds a value when the parameters are collected. The sign field is still null at
         * that point.
         */
        init {
            timestamp = System.currentTimeMillis()
            val paramTreeMap = SignParamsBuilder.build(this)
            sign = KeyEncoder.encode(paramTreeMap)
        }
    }

    @Keep
    class AuthWithNameCardRes {
        var error //服务器返回的业务错误信息
                : CoreResponse.ErrorResp? = null
        var errorData //服务器返回的错误信息的data
                : AuthErrorData? = null
        /**
         * Stays false unless the deserialized response sets it.
         */
        var isSuccess = false
    }

    @Keep
    @Suppress("PropertyName")
    class AuthErrorData {

        //服务器的验证码
        val captchaHtml: String? = null

        val currentBinding:List<AuthCurrentBinding>? = null

    }

    @Keep
    class AuthCurrentBinding{
        var avatarUrl:String  =""

        var accountName:String = ""
    }

    companion object {

        private val AUTH_1112603 = 1112603
        private val AUTH_1112604 = 1112604
        private val AUTH_1112605 = 1112605
        private val AUTH_1112606 = 1112606
        private val AUTH_1112607 = 1112607
        private val AUTH_1112611 = 1112611
        private val AUTH_1112612 = 1112612
        private val AUTH_2010003 = 2010003

        /**
         * Each of these functions returns one private constant, so callers can compare a response
         * code without seeing the field.
         */
        fun captchaCode(): Int{
            return AUTH_1112603
        }

        fun authFailCode(): Int{
            return AUTH_1112604
        }

        fun nameNotMatchCode(): Int{
            return AUTH_1112611
        }

        fun timeLimitCode(): Int{
            return AUTH_2010003
        }

    }

}
