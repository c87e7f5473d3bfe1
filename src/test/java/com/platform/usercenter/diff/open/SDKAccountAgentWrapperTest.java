package com.platform.usercenter.diff.open;

import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.datashare.wrapper.DataShareClient;
import com.heytap.datashared.IDataShared;
import com.heytap.msp.sdk.AccountSdk;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.ac.storage.db.DataMigratedType;
import com.platform.usercenter.ac.storage.db.UserCenterDataBase;
import com.platform.usercenter.ac.storage.provider.StorageProvider;
import com.platform.usercenter.ac.storage.datahandle.algorithm.RoomAlgorithm;
import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryToken;
import com.platform.usercenter.account.R;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.bus.LiveBus;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.ui.login.LoginFlowSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The account center as the app's AccountSdk starts and reads it: the app's start initialises it,
 * then the session answers from the account center's own store.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKAccountAgentWrapperTest {

    private Application app;

    @Before
    public void setUp() {
        // the account center as the app's own start (its Application's AccountSdk.init) left it
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initFromAccountSdkStartsTheAccountCenter() {
        assertNotNull(HtClient.getInstance().getProviders());
        assertNotNull(AccountInject.getInstance().getComponent());
        IAccountCoreProvider core = ARouter.getInstance().navigation(IAccountCoreProvider.class);
        assertTrue(core instanceof StorageProvider);
    }

    @Test
    public void storedAccountMakesIsLoginAndTokenAnswer() {
        assertFalse(AccountSdk.isLogin());
        assertEquals("", AccountSdk.getToken());

        String pkg = GlobalReqPackageManager.getInstance().getPackageName();
        String sign = AppSignatureUtil.getPackageSign(pkg, app);
        UserCenterDataBase db = UserCenterDataBase.Companion.getDataBase(app);
        // stored as the account center stores it: encrypted with the row's key
        db.getUserCenterDao().insert(RoomAlgorithm.INSTANCE.transEncryptData(new AccountInfo("10086", "primary-token", null, "alice", "CN", 0, 0,
                0L, null, null, "alice@example.org", "1", "1", "t", null)));
        db.getSecondaryTokenDao().insertAll(Arrays.asList(
                new SecondaryToken("10086", pkg, sign, "secondary-token", "t", null)));

        assertTrue(AccountSdk.isLogin());
        assertEquals("secondary-token", AccountSdk.getToken());
        assertEquals("CN", AccountSdk.reqAccountCountry());
        // the store outlives the test in this process: the account goes, as the tests after expect
        db.getUserCenterDao().deleteBySsoid("10086");
        assertFalse(AccountSdk.isLogin());
    }

    /**
     * A sign-in stores the account, then its tokens, which refer to it: the store writes them in
     * the order they were queued (several accounts, so an out-of-order write cannot pass by luck).
     */
    @Test
    public void tokensQueuedAfterTheirAccountAreStored() {
        AccountRepository store = ((StorageProvider) ARouter.getInstance().navigation(IAccountCoreProvider.class)).storage;
        for (int i = 0; i < 10; i++) {
            String ssoid = "3000" + i;
            store.saveAccountData(new AccountInfo(ssoid, "primary", null, "user" + i, "CN", 0, 0,
                    0L, null, null, "user" + i + "@example.org", "0", "1", ssoid.hashCode() + "", null));
            store.saveTokenInfos(Collections.singletonList(new SecondaryToken(ssoid, "org.example.app" + i, "sign",
                    "token-" + i, ssoid.hashCode() + "", null)));
        }
        try {
            waitFor(() -> store.getAllTokenInfos().stream().filter(t -> t.getUserId().startsWith("3000")).count() == 10);
        } finally {
            for (int i = 0; i < 10; i++) {
                store.deleteAccount("3000" + i);
            }
            waitFor(() -> store.getAllAccounts().stream().noneMatch(a -> a.getSsoid().startsWith("3000")));
        }
    }

    /** A token request made while signed out gets its answer when the login page is closed. */
    @Test
    public void closingTheLoginAnswersTheRequestAsCancelled() throws Exception {
        LoginFlowSupport flow = new LoginFlowSupport();
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        LoginFlowSupport.click(LoginFlowSupport.current(login).requireView(), R.id.close_img);
        assertEquals(30001004, flow.answer().getCode());
        assertFalse(AccountSdk.isLogin());
    }

    /**
     * With the data migration app holding this app's old account database, the account database's
     * creation restores it once: the account is signed in, and no failed second pass signs it out.
     */
    @Test
    public void aMigratedAccountIsRestoredOnce() throws Exception {
        String pkg = app.getPackageName();
        // tokens are restored only for an app with a signature, as every installed APK has
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        File old = new File(app.getCacheDir(), "migrated.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(old, null);
        db.execSQL("CREATE TABLE DBAccountEntity (authToken TEXT, accountName TEXT, ssoid TEXT, primaryToken TEXT, country TEXT)");
        db.execSQL("INSERT INTO DBAccountEntity VALUES ('TOKEN_old', 'bob@example.org', '20077', 'primary-old', 'CN')");
        db.execSQL("CREATE TABLE DBSecondaryTokenEntity (userId TEXT, pkg TEXT, secondaryToken TEXT)");
        db.execSQL("INSERT INTO DBSecondaryTokenEntity VALUES ('20077', ?, 'secondary-old')", new Object[]{pkg});
        db.close();
        List<String> asked = new CopyOnWriteArrayList<>();
        IDataShared.Stub migration = new IDataShared.Stub() {
            @Override public boolean deleteAllFiles(String packageName) { return old.delete(); }
            @Override public Uri getFilePath(String packageName, String path) { return Uri.fromFile(old); }
            @Override public boolean isFileExists(String packageName, String path) {
                asked.add(path);
                return old.exists();
            }
            @Override public void setDebug(String packageName, boolean enabled) { }
        };
        PackageInfo info = new PackageInfo();
        info.packageName = "com.heytap.datamigration";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(info.packageName, "com.heytap.datamigration.DataSharedService"), migration);
        // the client is one per process and remembers that an earlier start found no migration app
        Object wrapper = field(DataShareClient.class, "wrapper").get(DataShareClient.getInstance());
        field(wrapper.getClass(), "migrationInstalled").set(wrapper, null);

        // what the account database posts when it is created (UserCenterDataBase's onCreate); it
        // was created by an earlier test in this process
        LiveBus.getInstance().getOrCreate("ac_data_migrating", DataMigratedType.class).postValue(DataMigratedType.ON_CREATE);
        waitFor(AccountSdk::isLogin);
        try {
            assertEquals("secondary-old", AccountSdk.getToken());
            // a second pass would be queued behind the first on the account center's disk thread
            AtomicBoolean drained = new AtomicBoolean();
            AppExecutors.getInstance().diskIO().execute(() -> drained.set(true));
            waitFor(drained::get);
            assertEquals(Collections.singletonList("usercenter.db"), asked);
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                assertNotEquals("com.heytap.usercenter.account_logout", intent.getAction());
            }
            assertTrue(AccountSdk.isLogin());
        } finally {
            ((StorageProvider) ARouter.getInstance().navigation(IAccountCoreProvider.class)).storage.deleteAccount("20077");
            waitFor(() -> !AccountSdk.isLogin());
            field(wrapper.getClass(), "migrationInstalled").set(wrapper, null);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
