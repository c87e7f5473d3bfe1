/*
 * Turns a status-check resource into one carrying JSON text. Success with data becomes success
 * with the serialized data. An error keeps its code and message, and its data is serialized or
 * null. A serialization exception becomes error -1.
 */
package com.platform.usercenter.verify.provider

import androidx.arch.core.util.Function
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.util.JsonUtils

internal object UserVerifyStatusMapper : Function<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>, Resource<out Any?>> {


    override fun apply(result: Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>): Resource<out Any?> {
        return try {
            when{
                Resource.isSuccess(result.status) && result.data!=null ->{
                    return Resource.success(JsonUtils.toJson(result.data))
                }
                Resource.isError(result.status) -> {
                    val data: String? = if (result.data != null)
                        JsonUtils.toJson(result.data) else null
                    return Resource.error(result.code, result.message, data)
                }
            }
            // This is reached for loading, and for success with null data.
            Resource.loading("")
        } catch (e: java.lang.Exception) {
            return Resource.error(-1, "parse data is error", "")
        }
    }
}
