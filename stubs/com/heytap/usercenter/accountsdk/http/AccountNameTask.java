// Stand-in for the vendor account SDK's account request task (com.heytap.usercenter.accountsdk.http.AccountNameTask):
// only its callback type is used.
package com.heytap.usercenter.accountsdk.http;

public class AccountNameTask {
    public interface onReqAccountCallback<T> {
        void onReqStart();

        void onReqLoading();

        void onReqFinish(T result);
    }
}
