package com.ixlalor.optvassistant.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Opens the back camera, runs its preview into the given surface and hands single preview frames
 * to the decode thread. The framing rectangle is the centred square the viewfinder draws.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    private static final int MIN_FRAME = 240;
    private static final int MAX_FRAME = 1200;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private Rect framingRect;
    private Point previewSize;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size size = parameters == null ? null : parameters.getPreviewSize();
        if (size != null) {
            previewSize = new Point(size.width, size.height);
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            framingRect = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Asks for the next preview frame; it reaches {@code handler} as message {@code message}
     * whose obj is the frame's YUV bytes and arg1/arg2 its width and height.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int message) {
        final Camera theCamera = camera;
        if (theCamera != null && previewing) {
            theCamera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    Point size = previewSize;
                    if (handler != null && size != null) {
                        handler.obtainMessage(message, size.x, size.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    /** The centred square, in screen pixels, in which codes are looked for. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            side = Math.max(MIN_FRAME, Math.min(MAX_FRAME, side));
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** The part of a preview frame (of the given size) to decode: all of it. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
