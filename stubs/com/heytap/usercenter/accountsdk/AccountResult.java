// Stand-in for the vendor account SDK's account state bean (com.heytap.usercenter.accountsdk.AccountResult).
package com.heytap.usercenter.accountsdk;

public class AccountResult {
    public int resultCode;
    public String resultMsg;
    private boolean canJump2Bind;
    private boolean needBind;
    private boolean nameModified;
    private String accountName;
    private String oldUserName;
    private String avatar;

    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public String getResultMsg() { return resultMsg; }
    public void setResultMsg(String resultMsg) { this.resultMsg = resultMsg; }
    public boolean isCanJump2Bind() { return canJump2Bind; }
    public void setCanJump2Bind(boolean canJump2Bind) { this.canJump2Bind = canJump2Bind; }
    public boolean isNeedBind() { return needBind; }
    public void setNeedBind(boolean needBind) { this.needBind = needBind; }
    public boolean isNameModified() { return nameModified; }
    public void setNameModified(boolean nameModified) { this.nameModified = nameModified; }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public String getOldUserName() { return oldUserName; }
    public void setOldUserName(String oldUserName) { this.oldUserName = oldUserName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
