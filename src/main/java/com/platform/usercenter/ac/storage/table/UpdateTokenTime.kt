package com.platform.usercenter.ac.storage.table

/**
 * 更新自动Token过期时间
 */
data class UpdateTokenTime(

    var ssoid: String?,
    /**
     * 自动Token时间
     */
    var autoTokenExpirationTime: Long = 0
)
