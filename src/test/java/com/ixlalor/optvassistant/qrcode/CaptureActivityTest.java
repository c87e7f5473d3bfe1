package com.ixlalor.optvassistant.qrcode;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Scanning a QR code: the camera preview frames go to the decode thread, a frame without a code
 * asks for the next one, and a decoded code ends the scan with its text as the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class CaptureActivityTest {

    /** A preview frame (NV21) showing the code on white, or plain white when text is null. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        byte[] yuv = new byte[width * height * 3 / 2];
        Arrays.fill(yuv, (byte) 0xFF);
        Arrays.fill(yuv, width * height, yuv.length, (byte) 0x80);
        if (text != null) {
            int side = Math.min(width, height);
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) yuv[(top + y) * width + left + x] = 0;
                }
            }
        }
        return yuv;
    }

    private static Camera camera(CaptureActivity activity) throws Exception {
        Field f = activity.getCameraManager().getClass().getDeclaredField("camera");
        f.setAccessible(true);
        return (Camera) f.get(activity.getCameraManager());
    }

    private static CaptureActivity startScanning() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        SurfaceView preview = activity.findViewById(R.id.preview_view);
        activity.surfaceCreated(preview.getHolder());
        await("camera open", 5000, () -> activity.getHandler() != null);
        return activity;
    }

    @Test
    public void decodedCodeIsTheResult() throws Exception {
        CaptureActivity activity = startScanning();
        Camera camera = camera(activity);
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(frame("optv://pair?code=4711", size.width, size.height));
        await("result", 10000, activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("optv://pair?code=4711", shadowOf(activity).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void frameWithoutACodeAsksForTheNextFrame() throws Exception {
        CaptureActivity activity = startScanning();
        Camera camera = camera(activity);
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height));
        MediaTestSupport.settle(500);
        assertFalse(activity.isFinishing());
        // the next frame is requested again and can carry the code
        shadowOf(camera).invokePreviewCallback(frame("second", size.width, size.height));
        await("result", 10000, activity::isFinishing);
        assertEquals("second", shadowOf(activity).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void deniedCameraEndsTheScan() {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        activity.onRequestPermissionsResult(105, new String[]{Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals(true, activity.isFinishing());
    }
}
