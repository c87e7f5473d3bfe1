// Stand-in for the vendor account SDK's sign-in answer (com.heytap.usercenter.accountsdk.model.SignInAccount).
package com.heytap.usercenter.accountsdk.model;

public class SignInAccount {
    public boolean isLogin;
    public String resultCode;
    public String resultMsg;
    public String token;
    public BasicUserInfo userInfo;
}
