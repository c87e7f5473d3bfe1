package com.platform.usercenter.diff.open;

import com.alibaba.android.arouter.launcher.ARouter;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.AccountAgentClient;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.AccountSDKConfig;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.http.UCDataRepository;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.heytap.usercenter.accountsdk.utils.UCAccountXor8Provider;
import com.heytap.usercenter.accountsdk.utils.app.UserCenterOperateReceiver;
import com.heytap.webview.extension.WebExtConfiguration;
import com.heytap.webview.extension.WebExtManager;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.open.OpenConfig;
import com.platform.usercenter.ac.open.OpenInfoManager;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.account.utils.DeviceIdUtil;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.basic.env.EnvConfig;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.client.HtClientConfig;
import com.platform.usercenter.core.common.config.ConfigInitializer;
import com.platform.usercenter.navigation.LegacyConstants;
import com.platform.usercenter.api.ApiUrls;
import com.platform.usercenter.track.event.EventTracker;
import com.platform.usercenter.track.event.EventTrackingConstants;
import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.Map;

@Keep
public class SDKAccountAgentWrapper implements AccountAgentInterface {

    public static final String TAG = "SDKAccountAgentWrapper";

    /**
     * One receiver per wrapper. init registers it through registerAccountReceiver, and each
     * further init call registers the same instance again.
     */
    private final UserCenterOperateReceiver myBroadCastReceiver = new UserCenterOperateReceiver();
    /**
     * Proxy handler of the pending login or re-sign-in request. sendSingleReqMessage delivers to
     * it, and sendUserMessage clears it after one delivery, so each request gets at most one reply
     * this way.
     */
    private Handler mLocalReqHandlerRef;

    /**
     * Null means no signed-in account; isLogin, getToken, getAccountEntity and reqAccountCountry
     * all treat null as logged out.
     */
    private static AccountAndSecondaryToken getAccountInfo() {
        return (AccountAndSecondaryToken) ARouter.getInstance()
                .navigation(IAccountCoreProvider.class).getAccountInfo(AppContextHolder.appContext);
    }

    /**
     * Normalizes the event result of the given values.
     *
     * <p/>1. result exists with a page or jump-out value: the event id is passed to the tracker
     * <p/>2. result exists with any other value, or is missing: it is set to the empty value
     * <p/>The event id key is set to the empty value when missing.
     */
    private static void handleEventResult(String eventId, Map<String, String> values) {
        if (values != null && values.containsKey(StatisticsHelper.KEY_EVENT_RESULT)) {
            String eventResultValue = values.get(StatisticsHelper.KEY_EVENT_RESULT);
            // Only page and jump-out results survive. For example, a result of "click" becomes the
            // empty value, while "page" is kept and eventId becomes the tracker's page id.
            if (TextUtils.isEmpty(eventResultValue)
                    || !(StatisticsHelper.VALUE_PAGE.equals(eventResultValue)
                    || StatisticsHelper.VALUE_JUMP_OUT.equals(eventResultValue))
                    ) {
                values.put(StatisticsHelper.KEY_EVENT_RESULT, StatisticsHelper.VALUE_EMPTY);
            } else {
                EventTracker.getInstance().setPageId(eventId);
            }
        } else {
            values.put(StatisticsHelper.KEY_EVENT_RESULT, StatisticsHelper.VALUE_EMPTY);
        }

        // Checked apart from the result branch, so the id key is added whichever branch ran.
        if (values != null && !values.containsKey(EventTrackingConstants.EVENT_ID_KEY)) {
            values.put(EventTrackingConstants.EVENT_ID_KEY, StatisticsHelper.VALUE_EMPTY);
        }
    }

    /**
     * Wraps the caller's handler so every reply is re-sent with a fixed what code: 40001000 from
     * reqToken and 20001000 from reqReSignin. The proxy runs on the main looper, and the source
     * handler then receives on its own looper.
     */
    @SuppressLint("HandlerLeak")
    private static Handler provideHandler(Handler sourceHandler, int msgWhat) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // With no source handler, replies are dropped silently.
                if (sourceHandler == null) {
                    return;
                }

                // Only obj is carried over; the incoming what, args and data are replaced, so
                // receivers see msgWhat and obj alone.
                Message proxyMsg = Message.obtain(null, msgWhat);
                proxyMsg.obj = msg.obj;
                sourceHandler.sendMessage(proxyMsg);
            }
        };
    }

    /**
     * 注册账号登录，登出广播
     */
    private void registerAccountReceiver(Context context) {
        // Listens for both forms of the logout, name-change and login actions, plus literal
        // actions. LocalBroadcastManager only delivers broadcasts sent inside this process.
        IntentFilter logoutFilter = new IntentFilter();
        logoutFilter.addAction(UCAccountXor8Provider.getProviderUsercenterAccountLogoutXor8());
        logoutFilter.addAction(UCAccountXor8Provider.getProviderUsercenterAccountModifyNameXor8());
        logoutFilter.addAction(UCAccountXor8Provider.getProviderUsercenterAccountLoginXor8());
        logoutFilter.addAction(UCAccountXor8Provider.getProviderUsercenterAccountLogoutComponentSafeXor8());
        logoutFilter
                .addAction(UCAccountXor8Provider.getProviderUsercenterAccountModifyNameComponentSafeXor8());
        logoutFilter.addAction(UCAccountXor8Provider.getProviderUsercenterAccountLoginComponentSafeXor8());
        logoutFilter.addAction(UCAccountXor8Provider.ACTION_USERCENTER_ACCOUNT_LOGOUT);
        logoutFilter.addAction("com.usercenter.action.receiver.account_login");
        logoutFilter.addAction("com.usercenter.action.broadcast.USERINFO_CHANGED");
        LocalBroadcastManager.getInstance(context).registerReceiver(myBroadCastReceiver, logoutFilter);
        // The account center answers a token request with an app-wide broadcast to the requesting
        // package (AccountBroadcastSender), which the local manager does not see.
        context.registerReceiver(myBroadCastReceiver, new IntentFilter(LegacyConstants.clientKey),
                Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Sends exactly one message, or none when context or handler is null. When an account exists,
     * the message carries the user name and token. Otherwise it carries 30001002 and "fail" with
     * empty strings. The message's what is 0; a proxy from provideHandler replaces it.
     */
    public static void sendLoginMessage(Context context, Handler handler) {
        if (context == null || handler == null) {
            return;
        }

        AccountAndSecondaryToken accountAndSecondaryToken = getAccountInfo();
        if (accountAndSecondaryToken != null) {
            Message msg = new Message();
            // Expects account info and secondary token to be non-null whenever the container is
            // non-null; otherwise this line throws.
            UserEntity userEntity = new UserEntity(30001001, "success",
                    accountAndSecondaryToken.getAccountInfo().getUserName(),
                    accountAndSecondaryToken.getSecondaryTokenInfo().getSecondaryToken());
            msg.obj = userEntity;
            handler.sendMessage(msg);
        } else {
            Message msg = new Message();
            UserEntity userEntity = new UserEntity(30001002, "fail", "", "");
            msg.obj = userEntity;
            handler.sendMessage(msg);
        }
    }

    /**
     * Clears the pending-request reference after sending, even when the handler passed in is a
     * different one. A null handler returns before clearing.
     */
    private void sendUserMessage(Handler handler, UserEntity userEntity) {
        if (handler == null) {
            return;
        }

        Message msg = new Message();
        msg.obj = userEntity;
        handler.sendMessage(msg);
        mLocalReqHandlerRef = null;
    }

    @Override
    public AccountEntity getAccountEntity(Context context, String packageTag) {

        // Returns null when logged out. The device id is read again on every call.
        AccountAndSecondaryToken accountInfo = getAccountInfo();
        if (accountInfo != null) {
            AccountEntity info = new AccountEntity();
            info.accountName = accountInfo.getAccountInfo().getAccountName();
            info.authToken = accountInfo.getSecondaryTokenInfo().getSecondaryToken();
            info.ssoid = accountInfo.getAccountInfo().getSsoid();
            info.deviceId = DeviceIdUtil.getDeviceId();
            return info;
        }
        return null;
    }

    @Override
    public String getAccountName(Context context, String packageTag) {
        // Reads through IAccountProvider, a different provider from this class's getAccountInfo.
        return AccountAgentHelper.getAccountName(context, packageTag);
    }

    @Override
    public AccountResult getAccountResult(Context context, String packageTag) {
        // Login is checked through IAccountCoreProvider first. The helper's own logged-out branch,
        // which builds the same result, is reached only if the two providers disagree.
        final boolean isLogin = isLogin(context, packageTag);
        if (!isLogin) {
            AccountResult result = new AccountResult();
            result.setCanJump2Bind(false);
            result.setOldUserName(null);
            result.setResultCode(30003042);
            result.setResultMsg("usercenter has none account");
            return result;
        } else {
            return AccountAgentHelper.getAccountResult(context, packageTag);
        }
    }

    @Override
    public void getSignInAccount(final Context context, String tag, final AccountNameTask.onReqAccountCallback<SignInAccount> requestCallback) {

        // onPreExecute reports start and loading. doInBackground keeps the account result so
        // onPostExecute can check the cache against it.
        new AccountAsyncTask(context, tag) {
            private AccountResult accountResult;

            @Override
            public void onPreExecute() {
                if (requestCallback != null) {
                    requestCallback.onReqStart();
                    requestCallback.onReqLoading();
                }
            }


            @Override
            public AccountEntity doInBackground(String tag) {
                // Captured before super.doInBackground returns the entity that onPostExecute
                // receives.
                accountResult = SDKAccountAgentWrapper.this.getAccountResult(context, tag);
                return super.doInBackground(tag);
            }

            @Override
            public void onPostExecute(AccountEntity accountEntity) {
                // A token is required. The cache key is the ssoid, falling back to the account
                // name when the ssoid is empty.
                if (accountEntity != null
                        && !TextUtils.isEmpty(accountEntity.authToken)) {
                    //查询二次缓存数据，如果没有二次缓存查询服务端
                    BasicUserInfo cacheData = AccountPrefUtils
                            .getUserInfo(context,
                                    TextUtils.isEmpty(accountEntity.ssoid) ? accountEntity.accountName : accountEntity.ssoid);
                    // if validTime is valid, and accountResult is the same then return the cache data
                    if (cacheData != null && accountResult != null
                            && cacheData.validTime >= System.currentTimeMillis()
                            && TextUtils.equals(cacheData.userName, accountResult.getOldUserName())
                            && TextUtils.equals(cacheData.accountName, accountResult.getAccountName())
                            && TextUtils.equals(cacheData.avatarUrl, accountResult.getAvatar())
                    ) {
                        UCDataRepository.postReqAccountInfoCache(context, accountEntity, requestCallback);
                    } else {
                        // No cache, an expired cache, or a mismatch in any of the three fields
                        // goes to the server with the auth token.
                        UCDataRepository.reqAccountInfo(context, accountEntity.authToken, accountEntity, tag, requestCallback);
                    }

                } else {
                    // No entity or an empty token reports "not logged in" with code "1001". With a
                    // null callback, nothing is reported.
                    if (requestCallback != null) {
                        SignInAccount userInfo = new SignInAccount();
                        userInfo.isLogin = false;
                        userInfo.resultCode = "1001";
                        userInfo.resultMsg = StatusCodeUtil.matchResultMsg("1001");
                        requestCallback.onReqFinish(userInfo);
                    }
                }
            }
        };
    }

    @Override
    public String getToken(Context context, String packageTag) {

        AccountAndSecondaryToken accountInfo = getAccountInfo();
        if (accountInfo != null) {
            return accountInfo.getSecondaryTokenInfo().getSecondaryToken();
        }
        return null;
    }

    @Override
    public String getUserName(Context context, String packageTag) {
        return AccountAgentHelper.getUserName(context, packageTag);
    }

    @Override
    public void init(Context context, IStatistics sTrace, EnvConfig envConfig) {
        ARouter.init((Application) context.getApplicationContext());
        // getAccountInfo hands this context to the core provider, and registerAccountReceiver uses
        // it at the end, so it is set before either. It holds the context as given, not the
        // application context.
        AppContextHolder.appContext = context;
        AccountSDKConfig config = AccountAgentClient.get().getConfig();
        // An existing client config wins. A new one is built from context only when the client has
        // none.
        if (config == null) {
            config = new AccountSDKConfig.Builder().context(context).create();
            AccountAgentClient.get().init(config);
        }
        OpenInfoManager openInfoManager = OpenInfoManager.getInstance();
        OpenConfig.Builder openConfigBuilder = new OpenConfig.Builder();
        openConfigBuilder.setSdkMode(true);
        openConfigBuilder.setArea(config.currentArea);
        openInfoManager.setConfig(openConfigBuilder.build());
        // Fallback environment: DEBUG is true for every env except release. ENV is the enum
        // ordinal, so reordering AccountSDKConfig.ENV changes the number.
        if (envConfig == null) {
            final AccountSDKConfig sdkConfig = config;
            envConfig = new EnvConfig() {
                @Override
                public boolean DEBUG() {
                    return sdkConfig.env != AccountSDKConfig.ENV.ENV_RELEASE;
                }

                @Override
                public int ENV() {
                    return sdkConfig.env.ordinal();
                }
            };
        }
        // Set before the HTTP client is configured, which reads envConfig.DEBUG().
        AppEnvironment.getInstance().setEnvConfig(envConfig);
        WebExtManager.init((Application) context.getApplicationContext(), new WebExtConfiguration.Builder().build());
        HtClient htClient = HtClient.getInstance();
        HtClientConfig.Builder clientConfigBuilder = new HtClientConfig.Builder(context);
        clientConfigBuilder.setDebug(envConfig.DEBUG());
        clientConfigBuilder.setUrl(ApiUrls.getBaseUrl());
        clientConfigBuilder.setBackupUrl(ApiUrls.getBackupUrl());
        htClient.init(clientConfigBuilder.build());
        // The lookup creates the core provider and inits it (ARouter inits a provider once, when it
        // creates it); a second init would register its restore observer twice. A failing lookup
        // is logged and the remaining steps still run.
        try {
            HtClient.getInstance().getProviders().getProvider(IAccountCoreProvider.class);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        com.heytap.nearx.uikit.ThemeHelper.INSTANCE.init((Application) context.getApplicationContext(), R.style.AppBaseTheme);
        ConfigInitializer.initialize();
        ConfigManager.getInstance().getCloudConfig();
        // Registered last. Each init call adds another registration.
        registerAccountReceiver(AppContextHolder.appContext);
    }

    @Override
    public boolean isLogin(Context context, String packageTag) {

        // Only checks that an account exists; context and packageTag are ignored.
        return getAccountInfo() != null;
    }

    @Override
    public boolean isSupportAccountCountry(Context context) {
        // True only when logged in with a non-empty country.
        return !TextUtils.isEmpty(reqAccountCountry(context));
    }

    @Override
    public boolean isVersionUpV320(Context context) {
        return false;
    }

    @Override
    public boolean hasUserCenterApp(Context context) {
        return false;
    }

    @Override
    public String reqAccountCountry(Context context) {

        AccountAndSecondaryToken accountInfo = getAccountInfo();
        return accountInfo != null ? accountInfo.getAccountInfo().getCountry() : "";
    }

    @Override
    public void reqLogout(Context context, String packageTag) {
        // Opens the logout dialog only when logged in; otherwise it does nothing and gives no
        // reply.
        if (isLogin(context, packageTag)) {
            AccountAgentHelper.startLogoutDialog(context);
        }
    }

    @Override
    public void reqReSignin(Context context, Handler callback, String packageTag) {
        // The proxy is stored before the launch so a later sendSingleReqMessage can reach it. If
        // no activity is found, the proxy gets 30003043 at once and the reference is cleared.
        final Handler proxyHandler = provideHandler(callback, 20001000);
        try {
            mLocalReqHandlerRef = proxyHandler;
            AccountAgentHelper.startReSigninActivity(context, callback, packageTag);
        } catch (ActivityNotFoundException e) {
            sendUserMessage(proxyHandler, new UserEntity(30003043, "usercenter is not exist!", "", ""));
        }
    }

    @Override
    public void reqSignInAccount(Context context, String packageTag, AccountNameTask.onReqAccountCallback<SignInAccount> requestCallback) {
        this.getSignInAccount(context, packageTag, requestCallback);
    }

    @Override
    public void reqToken(Context context, Handler callback, String packageTag) {
        // The open policy is not shown by default.
        reqToken(context, callback, packageTag, false);
    }

    @Override
    public void sendSingleReqMessage(UserEntity userEntity) {
        // Only a pending request receives this. Later replies are dropped because the first
        // delivery clears the reference.
        if (mLocalReqHandlerRef != null) {
            sendUserMessage(mLocalReqHandlerRef, userEntity);
        }
    }

    @Override
    public void startAccountSettingActivity(Context context, String packageTag) {

        if (!isLogin(context, packageTag)) {
            return;
        }
        AccountAgentHelper.startAccountSettingActivity(context, packageTag);
    }

    /**
     * When logged in, the reply is sent at once with what 40001000. Otherwise the proxy is stored
     * and login opens; the reply then comes through sendSingleReqMessage.
     */
    public void reqToken(Context context, Handler callback, String packageTag, boolean isShowOpenPolicy) {

        final Handler proxyHandler = provideHandler(callback, 40001000);
        if (isLogin(context, packageTag)) {
            sendLoginMessage(context, proxyHandler);
        } else {
            try {
                mLocalReqHandlerRef = proxyHandler;
                AccountAgentHelper.startLoginActivity(context, isShowOpenPolicy, packageTag);
            } catch (ActivityNotFoundException e) {
                sendUserMessage(proxyHandler, new UserEntity(30003043, "usercenter is not exist!", "", ""));
            }
        }
    }
}
