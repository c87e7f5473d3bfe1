/*
 * Defines the logout request. LogoutParam carries the user token, a creation timestamp and a
 * signature, and its URL is the v5.7/logout path on the host from ApiUrls.selectApiHost().
 * parseData must run before getParserResult, because result is lateinit and throws if read first.
 */
package com.platform.usercenter.diff.logout

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.platform.usercenter.tools.sign.KeyEncoder
import com.platform.usercenter.tools.sign.SignParamsBuilder
import com.platform.usercenter.ac.support.net.CommonResponse
import com.platform.usercenter.ac.support.net.toolbox.BaseJsonRequest
import com.platform.usercenter.ac.support.net.toolbox.BaseParam
import com.platform.usercenter.basic.annotation.SignatureField
import com.platform.usercenter.api.ApiUrls

class LogoutOpenProtocol : BaseJsonRequest<CommonResponse<LogoutOpenProtocol.LogoutResult>>() {
    private lateinit var result: CommonResponse<LogoutResult>

    override fun parseData(json: String) {
        // The TypeToken subclass keeps the generic CommonResponse<LogoutResult> type at runtime;
        // the cast is unchecked.
        result = CommonResponse.fromJson(json, LogoutResultTypeToken().getType()) as CommonResponse<LogoutResult>
    }

    override fun getParserResult(): CommonResponse<LogoutResult> {
        return result
    }

    class LogoutParam(userToken: String) : BaseParam() {
        var userToken: String
        var timestamp: Long = 0
        @field:SignatureField
        var sign: String

        /**
         * Order matters: userToken and timestamp are set before sign, because this object is
         * passed to signWithAnnotation after those fields are filled.
         */
        init {
            this.userToken = userToken
            timestamp = System.currentTimeMillis()
            sign = KeyEncoder.md5Hex(SignParamsBuilder.signWithAnnotation(this))
        }

        override fun getUrl(): String {
            return "${ApiUrls.selectApiHost()}v5.7/logout"
        }

        override fun getOpID(): Int {
            return 0
        }
    }

    internal class LogoutResultTypeToken :
        TypeToken<CommonResponse<LogoutResult>>()

    /**
     * An empty body: only the wrapper, such as isSuccess, is read from the response.
     */
    @Keep
    class LogoutResult
}
