// Stand-in for the vendor account SDK's background account read (com.heytap.usercenter.accountsdk.AccountAsyncTask):
// creating it starts it; doInBackground reads the entity from the registered agent on a worker thread and
// onPostExecute gets it on the main thread.
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.usercenter.accountsdk.model.AccountEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AccountAsyncTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Context context;

    public AccountAsyncTask(Context context, String tag) {
        this.context = context;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            onPreExecute();
            EXECUTOR.execute(() -> {
                AccountEntity entity = doInBackground(tag);
                main.post(() -> onPostExecute(entity));
            });
        });
    }

    public void onPreExecute() {
    }

    public AccountEntity doInBackground(String tag) {
        return AccountAgent.getAccountEntity(context, tag);
    }

    public void onPostExecute(AccountEntity accountEntity) {
    }
}
