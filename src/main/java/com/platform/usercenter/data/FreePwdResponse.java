package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Answer of a registration without password: the logged-in account.
 */
@Keep
public class FreePwdResponse {
    public UserInfo loginResp;
}
