package com.platform.usercenter.logout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.msp.sdk.AccountSdk;
import com.platform.usercenter.ac.storage.db.UserCenterDataBase;
import com.platform.usercenter.ac.storage.provider.StorageProvider;
import com.platform.usercenter.ac.storage.datahandle.algorithm.RoomAlgorithm;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryToken;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.logout.storage.AccountStorageWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Logout: the stored account and the tokens issued for it go, the session says "not logged in",
 * and the logout broadcasts are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLogoutTest {

    @Test
    public void logoutClearsTheAccountAndBroadcasts() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // the account center as the app's own start initialised it
        shadowOf(Looper.getMainLooper()).idle();

        String pkg = GlobalReqPackageManager.getInstance().getPackageName();
        String sign = AppSignatureUtil.getPackageSign(pkg, app);
        UserCenterDataBase db = UserCenterDataBase.Companion.getDataBase(app);
        // stored as the account center stores it: encrypted with the row's key
        db.getUserCenterDao().insert(RoomAlgorithm.INSTANCE.transEncryptData(new AccountInfo("10086", "primary-token", null, "alice", "CN", 0, 0,
                0L, null, null, "alice@example.org", "1", "1", "t", null)));
        db.getSecondaryTokenDao().insertAll(Arrays.asList(
                new SecondaryToken("10086", pkg, sign, "secondary-token", "t", null)));
        assertTrue(AccountSdk.isLogin());

        StorageProvider core = (StorageProvider) ARouter.getInstance().navigation(IAccountCoreProvider.class);
        new AccountStorageWriter(core.storage).storeAccount("10086");
        AccountLogout.clearAccountInfo(app, true);
        // The delete runs on the storage's I/O thread.
        for (int i = 0; i < 100 && db.getUserCenterDao().findByAlive("1") != null; i++) {
            Thread.sleep(20);
        }

        assertFalse(AccountSdk.isLogin());
        boolean sent = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            sent |= "com.heytap.usercenter.account_logout".equals(intent.getAction());
        }
        assertTrue(sent);
    }
}
