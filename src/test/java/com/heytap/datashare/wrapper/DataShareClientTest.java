package com.heytap.datashare.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.heytap.datashared.IDataShared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The OTA restore client as the account center's BaseOtaDataSource uses it: it binds the data
 * migration app's shared-file service and asks it about this app's files.
 */
@RunWith(RobolectricTestRunner.class)
// the client alone, without the app: the app's account center would restore its OTA data through
// the same client at start and mix its calls into the ones counted here
@Config(application = Application.class)
public class DataShareClientTest {
    private static final String MIGRATION_PACKAGE = "com.heytap.datamigration";

    /** The migration app's service as seen through its binder: it keeps the calls it got. */
    private static class MigrationService extends IDataShared.Stub {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean deleteAllFiles(String packageName) {
            calls.add("delete " + packageName);
            return true;
        }

        @Override
        public Uri getFilePath(String packageName, String path) {
            calls.add("path " + packageName + " " + path);
            return Uri.parse("content://" + MIGRATION_PACKAGE + "/" + packageName + "/" + path);
        }

        @Override
        public boolean isFileExists(String packageName, String path) {
            calls.add("exists " + packageName + " " + path);
            return path.equals("account.db");
        }

        @Override
        public void setDebug(String packageName, boolean enabled) {
            calls.add("debug " + packageName + " " + enabled);
        }
    }

    /** Runs the call off the main thread (as the client demands) while the main looper delivers the bind. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = executor.submit(call);
            while (!result.isDone()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return result.get();
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * The client is one per process and keeps what it learnt (whether the migration app is
     * installed, its binding); tests sharing this JVM may have asked it before, so each test starts
     * from a client that has asked nothing yet, as in a freshly started app.
     */
    @Before
    public void freshClient() throws Exception {
        Field wrapperField = DataShareClient.class.getDeclaredField("wrapper");
        wrapperField.setAccessible(true);
        DataShareWrapper wrapper = (DataShareWrapper) wrapperField.get(DataShareClient.getInstance());
        for (String name : new String[]{"migrationInstalled", "service"}) {
            Field field = DataShareWrapper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(wrapper, null);
        }
        Field binding = DataShareWrapper.class.getDeclaredField("binding");
        binding.setAccessible(true);
        binding.setBoolean(wrapper, false);
    }

    @Test
    public void asksTheMigrationServiceAboutThisAppsFiles() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = MIGRATION_PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MIGRATION_PACKAGE;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
        MigrationService service = new MigrationService();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(MIGRATION_PACKAGE, "com.heytap.datamigration.DataSharedService"), service);

        DataShareClient client = DataShareClient.getInstance();
        assertTrue(offMain(() -> client.isFileExists(app, "account.db")));
        assertFalse(offMain(() -> client.isFileExists(app, "other.db")));
        Uri uri = offMain(() -> client.getFilePath(app, "account.db"));
        assertEquals("content://" + MIGRATION_PACKAGE + "/" + app.getPackageName() + "/account.db", uri.toString());
        assertTrue(offMain(() -> client.deleteAllFiles(app)));
        assertEquals("exists " + app.getPackageName() + " account.db", service.calls.get(0));
        assertEquals("delete " + app.getPackageName(), service.calls.get(3));
    }

    @Test
    public void bindsAgainAfterAFailedBind() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = MIGRATION_PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MIGRATION_PACKAGE;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(MIGRATION_PACKAGE, "com.heytap.datamigration.DataSharedService"), new MigrationService());

        DataShareClient client = DataShareClient.getInstance();
        // the service can't be bound yet: the call answers without it
        shadowOf(app).setThrowInBindService(new SecurityException("not yet"));
        assertFalse(offMain(() -> client.isFileExists(app, "account.db")));
        // once it can, the next call binds and asks it
        shadowOf(app).setThrowInBindService(null);
        assertTrue(offMain(() -> client.isFileExists(app, "account.db")));
    }

    @Test
    public void pathAndThreadRules() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DataShareClient client = DataShareClient.getInstance();
        try {
            client.isFileExists(app, "account.db");
            fail("main thread accepted");
        } catch (RuntimeException expected) {
            // the client refuses the main thread
        }
        try {
            offMain(() -> client.getFilePath(app, "/data/account.db"));
            fail("absolute path accepted");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
        try {
            offMain(() -> client.isFileExists(app, ".hidden"));
            fail("dot path accepted");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }
}
