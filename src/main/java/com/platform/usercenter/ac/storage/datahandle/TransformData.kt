package com.platform.usercenter.ac.storage.datahandle

import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken

/**
 * description : 数据库表转换数据
 */
data class TransformData(
    val accountInfoList: List<AccountInfo>,
    val secondaryList: List<SecondaryToken>
)
