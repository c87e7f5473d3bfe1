// Stand-in for the vendor account SDK's cached user profile (com.heytap.usercenter.accountsdk.model.BasicUserInfo).
package com.heytap.usercenter.accountsdk.model;

public class BasicUserInfo {
    public String ssoid;
    public String userName;
    public String accountName;
    public String avatarUrl;
    /** Time (ms since epoch) until which the cached copy may be used. */
    public long validTime;
}
