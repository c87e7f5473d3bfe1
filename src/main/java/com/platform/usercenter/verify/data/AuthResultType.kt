package com.platform.usercenter.verify.data

import com.platform.usercenter.verify.R

/**
 * The outcome a verification or removal ends with, as the result page shows it.
 */
enum class AuthResultType(val titleRes: Int, val success: Boolean) {
    AUTH_SUCCESS(R.string.ac_vefity_auth_realname_title, true),
    AUTH_FAIL(R.string.ac_vefity_auth_fail, false),
    REMOVE_AUTH_INFO_SUCCESS(R.string.ac_vefity_auth_title_remove_realname, true),
    REMOVE_AUTH_INFO_FAIL_DEVELOPER(R.string.ac_vefity_auth_title_remove_realname_fail, false),
    REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE(R.string.ac_vefity_auth_title_remove_realname_fail, false)
}
