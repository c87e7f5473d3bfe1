package com.heytap.nearx.cloudconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.heytap.common.LogLevel;
import com.heytap.nearx.cloudconfig.annotation.ConfigAnnotation;
import com.heytap.nearx.cloudconfig.api.AreaCode;
import com.heytap.nearx.cloudconfig.device.ApkBuildInfo;
import com.heytap.nearx.cloudconfig.retry.ScheduledRetryPolicy;
import com.oplus.nearx.cloudconfig.observable.Observable;
import com.oplus.nearx.cloudconfig.observable.Scheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A config API proxy as the account center's ValueConfigRepository uses it: with no config server
 * for the product, the subscriber gets the failure, never a value.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudConfigCtrlTest {

    @ConfigAnnotation(configCode = "C1002", type = 1)
    public interface KeyValueApi {
        Observable<List<Object>> observeConfig();
    }

    private static CloudConfigCtrl build(boolean networkUp) {
        // built as the account center's CloudConfigHolder builds it
        return new CloudConfigCtrl.Builder()
                .productId("product-1")
                .apiEnv(Env.TEST)
                .setBuildInfo(new ApkBuildInfo("", "hash-1", "CN", 0, Collections.singletonMap("C_exp", "0")))
                .logLevel(LogLevel.LEVEL_NONE)
                .areaCode(AreaCode.CN)
                .setRetryPolicy(new ScheduledRetryPolicy(3, 30L))
                .defaultConfigs(KeyValueApi.class)
                .setNetworkCallback(() -> networkUp)
                .build(ApplicationProvider.getApplicationContext());
    }

    /** Subscribes as ValueConfigRepository does: on the default scheduler, observed on it too. */
    private static Throwable readConfig(CloudConfigCtrl ctrl, AtomicReference<Object> value) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        ctrl.create(KeyValueApi.class).observeConfig()
                .subscribeOn(Scheduler.Companion.getDefaultScheduler())
                .observeOn(Scheduler.Companion.getDefaultScheduler())
                .subscribe(v -> {
                    value.set(v);
                    return null;
                }, e -> {
                    error.set(e);
                    return null;
                });
        return error.get();
    }

    @Test
    public void configRequestEndsInTheFailurePath() {
        CloudConfigCtrl ctrl = build(true);
        AtomicReference<Object> value = new AtomicReference<>();
        Throwable error = readConfig(ctrl, value);

        assertNull(value.get());
        assertNotNull(error);
        assertTrue(error.getMessage().contains("C1002"));
        assertTrue(error.getMessage().contains("no config server"));
        assertFalse(ctrl.requestUpdate(true));
    }

    @Test
    public void noNetworkIsReportedAsSuch() {
        CloudConfigCtrl ctrl = build(false);
        AtomicReference<Object> value = new AtomicReference<>();
        Throwable error = readConfig(ctrl, value);

        assertNull(value.get());
        assertTrue(error.getMessage().contains("network unavailable"));
    }
}
