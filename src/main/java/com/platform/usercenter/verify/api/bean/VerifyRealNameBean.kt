/*
 * Models for submitting a real-name verification. The Request carries the captcha ticket, token,
 * ID number, name and width and height strings, and signs itself at construction. The result holds
 * a success flag and two error channels: a typed AuthErrorData, with the accounts already bound
 * and captcha HTML, and a generic CoreResponse.ErrorResp.
 */
package com.platform.usercenter.verify.api.bean

import androidx.annotation.Keep
import com.platform.usercenter.basic.annotation.SignatureField
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.tools.sign.KeyEncoder
import com.platform.usercenter.tools.sign.SignParamsBuilder

@Keep
class VerifyRealNameBean {
    @Keep
    data class Request(
            private val captchaTicket: String?,
            private val userToken: String?,
            private val idNumber: String?,
            private val realName: String?,
            private val width: String?,
            private val height: String?,
    ) {
        /**
         * Initialized ahead of sign, so SignParamsBuilder.build(this) sees the timestamp while
         * sign is still null.
         */
        private var timestamp: Long? = System.currentTimeMillis();

        @SignatureField
        private var sign: String? = KeyEncoder.encode(SignParamsBuilder.build(this));
    }

    @Keep
    class AuthWithNameCardRes {
        /**
         * isSuccess starts as false; errorData and error stay null unless the response supplies
         * them.
         */
        var isSuccess = false

        var errorData: AuthErrorData? = null
        var error: CoreResponse.ErrorResp? = null

    }

    @Keep
    class AuthErrorData {
        /**
         * Accounts already tied to the submitted identity; null when the response has none.
         */
        val currentBinding: List<AuthCurrentBinding>? = null
        // 人机验证
        val captchaHtml: String? = null
    }

    @Keep
    class AuthCurrentBinding {
        /**
         * Fields default to empty strings rather than null, so a binding that lacks them still
         * yields usable text.
         */
        var avatarUrl: String = ""
        var accountName: String = ""
    }

    companion object {
        private val AUTH_1112603 = 1112603
        private val AUTH_2010003 = 2010003
        private val AUTH_1112605 = 1112605

        private val AUTH_1112607 = 1112607
        private val AUTH_1112606 = 1112606

        //暂时无法进行人脸识别核身，请用其他方式核身
        private val AUTH_1112611 = 1112611

        //实名核身失败次数达到上限
        private val AUTH_1112612 = 1112612

        //名字或证件号与绑定信息不匹配，请重新输入或更换人脸识别核身
        private val AUTH_1112604 = 1112604
    }
}
