package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.Keep

/**
 * A token row of the old account database (read with Gson from its "second_tb").
 */
@Keep
class OldSecondary(
    var userId: String = "",
    var pkg: String = "",
    var secondaryToken: String = "",
    var json: String? = null
)
