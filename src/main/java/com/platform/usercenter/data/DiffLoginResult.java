package com.platform.usercenter.data;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * Answer of the primary token refresh: the account keeps its ssoid and gets new tokens.
 */
@Keep
public class DiffLoginResult {
    public String ssoid;
    public String userName;
    public String primaryToken;
    public String refreshTicket;
    public String deviceId;
    public Map<String, String> secondaryTokenMap;
}
