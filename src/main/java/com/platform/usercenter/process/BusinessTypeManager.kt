/*
 * Keeps one process-wide BusinessTypeData plus the user trace id stamped into it, and turns that
 * data into JSON. The trace id must be generated before the builder is passed in, and clear drops
 * both until they are set again.
 */
package com.platform.usercenter.process

import androidx.annotation.MainThread
import com.platform.usercenter.common.json.JsonHelper
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.tools.id.IdProvider
import com.platform.usercenter.tools.id.IdProviderImpl
import com.platform.usercenter.tools.id.IdRequest
import com.platform.usercenter.data.BusinessTypeData

class BusinessTypeManager private constructor() {

    companion object {
        @Volatile
        private var instance: BusinessTypeManager? = null

        fun getInstance(): BusinessTypeManager {
            // Double-checked lock on the class monitor, which toJson also holds.
            return instance ?: synchronized(BusinessTypeManager::class.java) {
                instance ?: BusinessTypeManager().also { instance = it }
            }
        }
    }

    @Volatile
    private var businessTypeData: BusinessTypeData? = null
    private var userTraceId: String? = null
    private val idProvider: IdProvider = IdProviderImpl()

    @MainThread
    fun initBusinessTypeData(businessTypeData: BusinessTypeData.Builder) {
        // Copies the current trace id into the builder before building; after clear this is null.
        businessTypeData.userTraceId(userTraceId)
        this.businessTypeData = businessTypeData.create()
    }

    /** The name the login screens use for initBusinessTypeData. */
    @MainThread
    fun setBusinessType(businessTypeData: BusinessTypeData.Builder) = initBusinessTypeData(businessTypeData)

    fun generateUserTraceId() {
        // Falls back to an empty string when the provider yields no id.
        userTraceId = idProvider.generate(IdRequest())?.unique() ?: ""
    }

    fun toJson(): String {
        synchronized(BusinessTypeManager::class.java) {
            // Serialization failures are logged and returned as an empty string.
            return try {
                JsonHelper.toJson(businessTypeData)
            } catch (e: Exception) {
                Logger.e(e)
                ""
            }
        }
    }

    fun clear() {
        userTraceId = null
        businessTypeData = null
    }
}
