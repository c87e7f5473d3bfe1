/*
 * Tracks the account SDK's signed-in account and tells registered listeners whenever it changes.
 * Requests reach the SDK through fetchAccountInfo or requestLogin, and logout broadcasts arrive
 * through a receiver. Each outcome is posted as MSG_ACCOUNT_CHANGE to this main-looper Handler, so
 * listeners run on the main thread. The account is cached in a static field, where null means no
 * account.
 */
package com.ixlalor.optvassistant.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.AccountSdk;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.util.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountManager extends Handler {
    private static final int MSG_ACCOUNT_CHANGE = 0x001;
    private static final String TAG = AccountManager.class.getSimpleName();
    /**
     * Cached account shared by all paths; cleared on logout broadcasts and on a failed login.
     */
    private static SignInAccount signInAccount;
    private static volatile AccountManager instance;
    /**
     * Evaluated when the class first loads, so AccountManager must not be touched before
     * OPTVAssistApp.onCreate has stored its context, or getAppContext throws.
     */
    private static Context appContext = OPTVAssistApp.getAppContext();
    private static AccountsStatusChangeReceiver statusReceiver;
    /**
     * True while a getSignInAccount request is outstanding, so repeated calls do not start a
     * second request.
     */
    private boolean fetching = false;
    /**
     * Copy-on-write, so a listener may add or remove listeners while handleMessage iterates; a
     * listener added twice is notified twice.
     */
    private List<AccountListener> listeners = new CopyOnWriteArrayList<>();

    private AccountManager() {
        // Bound to the main looper, so messages posted from SDK callbacks and the receiver are
        // handled on the main thread.
        super(Looper.getMainLooper());
        statusReceiver = new AccountsStatusChangeReceiver();
        Logger.debug(TAG, "####init AccountManager");
        IntentFilter localFilter = new IntentFilter();
        IntentFilter globalFilter = new IntentFilter();
        // logout
        localFilter.addAction("com.heytap.usercenter.account_logout");
        globalFilter.addAction("com.oppo.usercenter.account_logout");
        globalFilter.addAction("com.heytap.usercenter.account_logout");
        // The same receiver listens to local broadcasts and to system-wide ones carrying either
        // logout action.
        LocalBroadcastManager.getInstance(appContext)
                .registerReceiver(statusReceiver, localFilter);
        appContext.registerReceiver(statusReceiver, globalFilter);
    }

    /**
     * Double-checked locking on the volatile field creates one manager per process, and so one
     * receiver registration.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public void addListener(AccountListener listener) {
        listeners.add(listener);
    }

    public SignInAccount getSignInAccount() {
        return signInAccount;
    }

    public void fetchAccountInfo(boolean force) {
        Logger.debug(TAG, "####getAccountInfo: " + force);
        // Without force, a cached account is re-posted to listeners instead of asking the SDK
        // again; a cached null always triggers a request.
        if (signInAccount != null && !force) {
            Logger.debug(TAG, "####return cached accountInfo");
            obtainMessage(MSG_ACCOUNT_CHANGE, signInAccount).sendToTarget();
            return;
        }
        if (fetching) {
            Logger.debug(TAG, "####getAccountInfo return");
            return;
        }
        fetching = true;
        AccountSdk.getSignInAccount(new com.heytap.msp.sdk.base.callback.Callback<BizResponse<SignInAccount>>() {
            @Override
            public void callback(BizResponse<SignInAccount> signInAccountBizResponse) {
                String json = com.heytap.msp.sdk.base.common.util.JsonUtils.toJsonString(signInAccountBizResponse);
                // The SDK's app-disabled answer carries a Boolean, not an account.
                Object response = signInAccountBizResponse.getResponse();
                // Any other answer clears the cache, so listeners receive null.
                signInAccount = response instanceof SignInAccount ? (SignInAccount) response : null;
                Logger.debug(TAG, "####getSignInAccount():" + json);
                obtainMessage(MSG_ACCOUNT_CHANGE, signInAccount).sendToTarget();
                fetching = false;
            }
        });
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // msg.obj is the account as it was when posted, or null when signed out.
        if (msg.what == MSG_ACCOUNT_CHANGE) {
            SignInAccount account = (SignInAccount) msg.obj;
            for (AccountListener listener : listeners) {
                listener.onAccountChanged(account);
            }
        }
    }

    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }

    /**
     * A cached account with an active login is simply re-posted. While a fetch runs, the user only
     * sees a toast. Otherwise reqToken is called, and its callback either force-refreshes the
     * account or posts null.
     */
    public void requestLogin() {
        Logger.debug(TAG, "####requestAccountLogin");
        if (signInAccount != null && AccountSdk.isLogin()) {
            Logger.debug(TAG, "####already logged, return cached accountInfo");
            obtainMessage(MSG_ACCOUNT_CHANGE, signInAccount).sendToTarget();
            return;
        }
        if (fetching) {
            ToastUtil.showShortToast("Acquiring account information, please wait...");
            Logger.debug(TAG, "####is getting account return");
            return;
        }
        AccountSdk.reqToken(null, new com.heytap.msp.sdk.base.callback.Callback<BizResponse<UserEntity>>() {
            @Override
            public void callback(BizResponse<UserEntity> response) {
                String json = com.heytap.msp.sdk.base.common.util.JsonUtils.toJsonString(response);
                Logger.debug(TAG, "####reqToken():" + json);
                if (AccountSdk.isLogin()) {
                    // Forced so the cached value is bypassed; fetchAccountInfo then posts the
                    // fresh account.
                    fetchAccountInfo(true);
                } else {
                    Logger.debug(TAG, "####not login");
                    signInAccount = null;
                    obtainMessage(MSG_ACCOUNT_CHANGE, null).sendToTarget();
                }
            }
        });
    }

    public interface AccountListener {
        void onAccountChanged(SignInAccount account);
    }

    /**
     * Any intent reaching this receiver, from either registration, is treated as a logout.
     */
    public class AccountsStatusChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "####ACCOUNT CHANGE: LOG OUT");
            signInAccount = null;
            obtainMessage(MSG_ACCOUNT_CHANGE, null).sendToTarget();
        }
    }
}
