package com.calrario.usercenter.webview.account;

import androidx.annotation.Keep;

/**
 * The logged-in account as the web pages see it: the stored account row (read as JSON) plus the
 * token handed to pages.
 */
@Keep
public class UcAccountEntity {
    public String ssoid;
    public String primaryToken;
    public String userName;
    public String accountName;
    public String country;
    public String avatar;
    public String deviceId;
    public String authToken;
}
