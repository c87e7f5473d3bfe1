package com.heytap.msp.account.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.test.core.app.ApplicationProvider;

import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.basic.env.EnvConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * How the facade turns the registered account agent's answers into BizResponse codes.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHelperTest {
    private Context context;
    private final Agent agent = new Agent();

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        AccountAgent.register(context, agent, null, null);
    }

    private static <T> AtomicReference<BizResponse<T>> answer() {
        return new AtomicReference<>();
    }

    /** The facade's helpers take a raw Callback; this one keeps the response it gets. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Callback into(AtomicReference<BizResponse<T>> ref) {
        return response -> ref.set((BizResponse<T>) response);
    }

    @Test
    public void signInAccountCodes() {
        agent.signIn = signIn(true, "2000");
        AtomicReference<BizResponse<SignInAccount>> ok = answer();
        AccountHelper.getSignInAccount(context, into(ok));
        assertEquals(0, ok.get().getCode());
        assertSame(agent.signIn, ok.get().getResponse());

        agent.signIn = signIn(false, "1001");
        AtomicReference<BizResponse<SignInAccount>> out = answer();
        AccountHelper.getSignInAccount(context, into(out));
        assertEquals(1001, out.get().getCode());
        assertNull(out.get().getResponse());

        agent.signIn = signIn(true, "not-a-number");
        AtomicReference<BizResponse<SignInAccount>> odd = answer();
        AccountHelper.getSignInAccount(context, into(odd));
        assertEquals(21005, odd.get().getCode());
    }

    @Test
    public void tokenRequestCodes() {
        agent.reply = new UserEntity(30001001, "success", "user", "token-1");
        AtomicReference<BizResponse<UserEntity>> ok = answer();
        AccountHelper.reqToken(context, null, into(ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ok.get().getCode());
        assertEquals("token-1", ok.get().getResponse().getAuthToken());

        agent.reply = new UserEntity(30003043, "usercenter is not exist!", "", "");
        AtomicReference<BizResponse<UserEntity>> failed = answer();
        AccountHelper.reqToken(context, null, into(failed));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30003043, failed.get().getCode());
        assertEquals("usercenter is not exist!", failed.get().getMessage());

        agent.reply = "not an entity";
        AtomicReference<BizResponse<UserEntity>> wrong = answer();
        AccountHelper.reqToken(context, null, into(wrong));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21001, wrong.get().getCode());
    }

    @Test
    public void missingUserNameAndCountryAreReportedAsNull() {
        agent.userName = null;
        AtomicReference<BizResponse<Object>> name = answer();
        AccountHelper.getUserName(context, into(name));
        assertEquals(21007, name.get().getCode());

        agent.country = "";
        AtomicReference<BizResponse<Object>> country = answer();
        AccountHelper.reqAccountCountry(context, into(country));
        assertEquals(21007, country.get().getCode());
    }

    @Test
    public void logoutBroadcastWithoutExtrasAnswersTheLogoutCallback() {
        AtomicReference<BizResponse<Boolean>> answer = answer();
        AccountHelper.registerBroadcastReceiver(context, "logout_broadcast", into(answer));
        context.sendBroadcast(new Intent("com.heytap.usercenter.account_logout"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, answer.get().getCode());
        assertEquals(Boolean.TRUE, answer.get().getResponse());
    }

    private static SignInAccount signIn(boolean login, String code) {
        SignInAccount account = new SignInAccount();
        account.isLogin = login;
        account.resultCode = code;
        account.resultMsg = "msg " + code;
        return account;
    }

    /** An account provider as the account center registers one; answers what each test sets. */
    private static class Agent implements AccountAgentInterface {
        SignInAccount signIn;
        Object reply;
        String userName = "name";
        String country = "CN";

        @Override public void init(Context context, IStatistics statistics, EnvConfig envConfig) { }
        @Override public AccountEntity getAccountEntity(Context context, String packageTag) { return null; }
        @Override public String getAccountName(Context context, String packageTag) { return null; }
        @Override public AccountResult getAccountResult(Context context, String packageTag) { return null; }
        @Override public void getSignInAccount(Context context, String packageTag, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
            callback.onReqFinish(signIn);
        }
        @Override public String getToken(Context context, String packageTag) { return null; }
        @Override public String getUserName(Context context, String packageTag) { return userName; }
        @Override public boolean isLogin(Context context, String packageTag) { return false; }
        @Override public boolean isSupportAccountCountry(Context context) { return false; }
        @Override public boolean isVersionUpV320(Context context) { return false; }
        @Override public boolean hasUserCenterApp(Context context) { return false; }
        @Override public String reqAccountCountry(Context context) { return country; }
        @Override public void reqLogout(Context context, String packageTag) { }
        @Override public void reqReSignin(Context context, Handler callback, String packageTag) { }
        @Override public void reqSignInAccount(Context context, String packageTag, AccountNameTask.onReqAccountCallback<SignInAccount> callback) { }
        @Override public void reqToken(Context context, Handler callback, String packageTag) {
            Message msg = Message.obtain();
            msg.obj = reply;
            callback.sendMessage(msg);
        }
        @Override public void sendSingleReqMessage(UserEntity userEntity) { }
        @Override public void startAccountSettingActivity(Context context, String packageTag) { }
    }
}
