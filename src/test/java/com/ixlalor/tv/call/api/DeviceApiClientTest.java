package com.ixlalor.tv.call.api;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.tv.TvTestSupport;
import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.bean.DisplayItem;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.call.api.http.AppConstants;
import com.ixlalor.tv.call.api.transport.SslHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import standin.tv.TvStandIn;

/**
 * Reading a TV by IP and the HTTP command API on 5001, through DeviceApiClient as TvControlModel
 * and the presenters call it. HTTP for TVs below version 510, HTTPS (asset truststore, the TV's IP
 * as the only accepted host, devicemac header) from 510 on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceApiClientTest {
    private static final String PHONE_ID = "phone-unique-id-2";

    private TvStandIn tv;

    /** What TvConnectionManager does once a TV is chosen. */
    private TvStandIn startTv(String ip, int versionCode) throws Exception {
        TvTestSupport.useLoopbackLan();
        tv = new TvStandIn(ip).version(versionCode, versionCode / 100 + "." + versionCode / 10 % 10 + ".0").start();
        DeviceApiClient.getInstance().initHttps(ApplicationProvider.getApplicationContext(),
                "YOUR_CLIENT_KEY", "tclient.bks", PHONE_ID);
        SslHelper.httpsEnabled = versionCode >= 510;
        SslHelper.currentDeviceIp = ip;
        AppConstants.host = ip;
        return tv;
    }

    @After
    public void tearDown() {
        if (tv != null) {
            tv.close();
        }
        SslHelper.httpsEnabled = false;
    }

    private static ApiRecorder await(ApiRecorder r, String... names) {
        TvTestSupport.await(String.join(",", names), 10000, () -> {
            for (String n : names) {
                if (!r.has(n)) {
                    return false;
                }
            }
            return true;
        });
        return r;
    }

    @Test
    public void deviceInfoByIp_overHttp() throws Exception {
        startTv("127.0.0.5", 420);
        ApiRecorder r = new ApiRecorder();

        DeviceApiClient.getInstance().obtainWifiDeviceInfoByIp("127.0.0.5", r);

        DeviceInfo info = await(r, "device").get("device");
        assertEquals("127.0.0.5", info.getIp());
        assertEquals(tv.getName(), info.getName());
        assertEquals(420, info.getVersionCode());
    }

    @Test
    public void deviceInfoByIp_fallsBackToHttpsForNewTvs() throws Exception {
        startTv("127.0.0.6", 510);
        SslHelper.httpsEnabled = false;
        SslHelper.requestDeviceIp = "127.0.0.6";
        ApiRecorder r = new ApiRecorder();

        DeviceApiClient.getInstance().obtainWifiDeviceInfoByIp("127.0.0.6", r);

        DeviceInfo info = await(r, "device").get("device");
        assertEquals(510, info.getVersionCode());
        assertTrue(SslHelper.httpsEnabled);
        assertTrue(tv.getDeviceMacHeaders().contains(PHONE_ID));
    }

    @Test
    public void deviceInfoByIp_noTvAtTheAddressFails() {
        TvTestSupport.useLoopbackLan();
        ApiRecorder r = new ApiRecorder();

        DeviceApiClient.getInstance().obtainWifiDeviceInfoByIp("127.0.0.9", r);

        assertEquals(500, (int) await(r, "fail").get("fail"));
    }

    @Test
    public void appsAndControl_changeTheTvsState() throws Exception {
        startTv("127.0.0.5", 420);
        DeviceApiClient client = DeviceApiClient.getInstance();

        List<AppInfo> apps = await(recorder(r -> client.getAppList(r)), "apps").get("apps");
        assertEquals("com.ixlalor.tv.launcher", apps.get(0).getPackageName());
        assertEquals("Home", apps.get(0).getLable());
        Bitmap icon = await(recorder(r -> client.downloadBitmap(apps.get(1).getPackageName(), r)), "image").get("image");
        assertEquals(48, icon.getWidth());

        client.runApp("com.ixlalor.tv.music", new ApiRecorder());
        TvTestSupport.await("app launched", 10000, () -> tv.getTopActivity().startsWith("com.ixlalor.tv.music/"));
        assertEquals(tv.getTopActivity(), await(recorder(client::obtainTopActivity), "text").get("text"));
        assertEquals(30, (int) await(recorder(client::obtainVolume), "int").get("int"));
        assertEquals(0, (int) await(recorder(client::getMuteMode), "select").get("select"));

        await(recorder(r -> client.setDeviceName("Kitchen TV", r)), "event");
        assertEquals("Kitchen TV", tv.getName());
        await(recorder(r -> client.shareHotSpot("{\"ssid\":\"home\"}", r)), "finish");
        assertEquals("{\"ssid\":\"home\"}", tv.getHotspotConfig());
        client.adjustPhoneCommingVolume();
        TvTestSupport.await("call volume", 10000, () -> tv.getVolume() == 10);
        client.switchToIME();
        TvTestSupport.await("IME", 10000, tv::isImeSwitched);
        client.sendRequest("abc", true, 0);
        TvTestSupport.await("text", 10000, () -> "abc".equals(tv.getInputText()));
    }

    @Test
    public void filesAndFeedback_overHttps() throws Exception {
        startTv("127.0.0.7", 520);
        DeviceApiClient client = DeviceApiClient.getInstance();
        long free = tv.getFreeBytes();
        RequestBody apk = RequestBody.create(MediaType.parse("application/octet-stream"), new byte[4096]);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "app.apk", apk);

        assertTrue(client.uploadFileSync("application/vnd.android.package-archive", part));
        assertEquals(free - 4096, client.getTvAvailableSpace());
        Bitmap shot = await(recorder(r -> client.requestScreenshot(r, true)), "bitmap").get("bitmap");
        assertEquals(160, shot.getWidth());
        List<DisplayItem> items = await(recorder(client::getDisplayList), "items").get("items");
        assertEquals(1, items.size());
        FeedbackInfo feedback = await(recorder(client::getFeedbackInfo), "feedback").get("feedback");
        assertNotNull(feedback);
        assertTrue(tv.getDeviceMacHeaders().contains(PHONE_ID));
    }

    @Test
    public void unknownApp_isReportedAsNoContent() throws Exception {
        startTv("127.0.0.5", 420);

        ApiRecorder r = recorder(rec -> DeviceApiClient.getInstance().runApp("com.example.missing", rec));

        assertEquals(204, (int) await(r, "fail").get("fail"));
    }

    private interface Call {
        void run(ApiRecorder recorder);
    }

    private static ApiRecorder recorder(Call call) {
        ApiRecorder r = new ApiRecorder();
        call.run(r);
        return r;
    }
}
