package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Registration settings the server hands out (stored as JSON in the account prefs).
 */
@Keep
public class RegisterConfigBean {
    public boolean westernEurope;
    public boolean needPassword;
}
