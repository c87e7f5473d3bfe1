// Stand-in for the vendor account SDK's signed-in account bean (com.heytap.usercenter.accountsdk.model.AccountEntity).
package com.heytap.usercenter.accountsdk.model;

public class AccountEntity {
    public String accountName;
    public String authToken;
    public String ssoid;
    public String deviceId;
}
