package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Answer of the registration code check: the token for the next registration step.
 */
@Keep
public class CheckRegisterCodeData {
    public String nextProcessToken;
    public boolean needPassword;
}
