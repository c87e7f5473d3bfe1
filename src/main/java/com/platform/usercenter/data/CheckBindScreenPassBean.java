package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Whether a screen lock password is bound to the account.
 */
@Keep
public class CheckBindScreenPassBean {
    public boolean bind;
    public String lockToken;
}
