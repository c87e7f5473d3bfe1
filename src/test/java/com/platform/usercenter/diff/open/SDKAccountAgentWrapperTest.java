package com.platform.usercenter.diff.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.msp.sdk.AccountSdk;
import com.heytap.msp.sdk.account.AccountConfig;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.ac.storage.db.UserCenterDataBase;
import com.platform.usercenter.ac.storage.provider.StorageProvider;
import com.platform.usercenter.ac.storage.datahandle.algorithm.RoomAlgorithm;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryToken;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.business.GlobalReqPackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The account center as the app's AccountSdk starts and reads it: init, then the session answers
 * from the account center's own store.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKAccountAgentWrapperTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // What an installed APK gives ARouter: a version, and the route tables its first scan
        // found (the dex scan itself does not run on the JVM).
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0";
        info.versionCode = 1;
        SharedPreferences sp = app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        sp.edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$usercenter",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$usercenter")))
                .putString("LAST_VERSION_NAME", "1.0")
                .putInt("LAST_VERSION_CODE", 1)
                .commit();
        AccountSdk.init(app, new AccountConfig.Builder().setExp(false).setCountry("CHN").build());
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
}
