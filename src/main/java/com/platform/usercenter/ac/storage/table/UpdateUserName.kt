package com.platform.usercenter.ac.storage.table

/**
 * 更新昵称
 */
data class UpdateUserName(

    val ssoid: String,

    /**
     * 修改后的昵称
     */
    var userName: String,

    /**
     * 是否修改过
     */
    val isNameModified: Int = 0

)
