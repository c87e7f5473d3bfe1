/*
 * Holds four values (group, fromType, userTraceId and isHalfLogin) set through a fluent Builder
 * whose create() is the only way to call the private constructor. The values are copied once at
 * construction, so later changes to the builder don't reach an instance already created.
 */
package com.platform.usercenter.data

import androidx.annotation.Keep

@Keep
class BusinessTypeData private constructor(builder: Builder) {
    /**
     * Private with no accessors here, so nothing in this class exposes these values.
     */
    private var group: String? = null
    private var fromType: String? = null
    private var isHalfLogin = false
    private var userTraceId: String? = null

    init {
        group = builder.group
        fromType = builder.fromType
        userTraceId = builder.userTraceId
        isHalfLogin = builder.isHalfLogin
    }


    class Builder {
        var group: String? = null
        var fromType: String? = null
        var userTraceId: String? = null
        /**
         * Stays false if isHalfLogin() is never called; the string fields stay null.
         */
        var isHalfLogin = false

        fun group(group: String?): Builder {
            this.group = group
            return this
        }

        fun fromType(fromType: String?): Builder {
            this.fromType = fromType
            return this
        }

        fun userTraceId(userTraceId: String?): Builder {
            this.userTraceId = userTraceId
            return this
        }

        fun isHalfLogin(isHalfLogin: Boolean): Builder {
            this.isHalfLogin = isHalfLogin
            return this
        }

        fun create(): BusinessTypeData {
            return BusinessTypeData(this)
        }
    }
}
