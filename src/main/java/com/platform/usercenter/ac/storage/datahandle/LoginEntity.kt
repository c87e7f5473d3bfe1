/*
 * Login record; the two underscore-prefixed numeric fields default to zero.
 */
package com.platform.usercenter.ac.storage.datahandle

data class LoginEntity (
        val accountName: String,
        val loginAppCode: String,
        val loginPackageName: String,
        val _nearmeid: Int = 0,
        val _status: Int = 0)
