/*
 * Runs a full-screen camera preview that scans barcodes and returns the result to the calling
 * activity. The camera opens only when both a preview surface and the camera permission are
 * present. The open runs on an I/O thread, and on success a CaptureActivityHandler is built on the
 * main thread to drive the decode loop. onResume and the surface callbacks decide when initCamera
 * runs, while onPause tears down in order: pending open, then the handler, then the camera driver.
 * Any open failure, a denied permission or the Up button ends the activity.
 */
package com.ixlalor.optvassistant.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.ixlalor.optvassistant.qrcode.camera.CameraManager;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public class CaptureActivity
        extends Activity
        implements SurfaceHolder.Callback
{
    private static final String TAG = "CaptureActivity";

    private static final int REQUEST_PERMISSION_CAMERA = 105;

    /**
     * Null whenever no decode loop is running. It is created after a successful open and cleared
     * in onPause.
     */
    private CaptureActivityHandler handler;

    private ViewfinderView viewfinderView;

    /**
     * True between surfaceCreated and surfaceDestroyed. onResume reads it to choose between
     * opening the camera now and waiting for the surface callback.
     */
    private boolean hasSurface;

    private Collection<BarcodeFormat> decodeFormats;

    private Map<DecodeHintType, ?> decodeHints;

    private String characterSet;

    private CameraManager cameraManager;

    private SurfaceView surfaceView;

    /**
     * Tracks the camera open in flight so onPause can cancel it.
     */
    private Disposable openCameraDisposable;

    private boolean hasCameraPermission()
    {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Has three exits before any open is attempted: it throws on a null holder, does nothing if
     * the camera is already open, and asks for permission without opening anything.
     */
    private void initCamera(SurfaceHolder surfaceHolder)
    {
        Logger.debug(TAG, "initCamera:" + surfaceHolder);
        if (surfaceHolder == null)
        {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen())
        {
            Logger.warn(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        if (!hasCameraPermission())
        {
            requestPermissions(new String[] { Manifest.permission.CAMERA }, REQUEST_PERMISSION_CAMERA);
            return;
        }
        
        // Open the camera off the main thread, then create the decode handler on the main thread
        openCameraDisposable = Single.create(new SingleOnSubscribe<String>()
        {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception
            {
                // Open failures are logged and signalled as errors, which end the activity.
                try
                {
                    cameraManager.openDriver(surfaceHolder);
                    // If onPause disposed the subscription while openDriver was running, the
                    // camera is closed here so it is not left open with nothing using it.
                    if (emitter.isDisposed())
                    {
                        cameraManager.closeDriver();
                        return;
                    }
                    // The empty string only signals success. The consumer ignores it.
                    emitter.onSuccess("");
                } catch (IOException ioe)
                {
                    Logger.errorWithThrowable(TAG, "IOException", ioe);
                    emitter.tryOnError(ioe);
                } catch (RuntimeException ioe)
                {
                    Logger.errorWithThrowable(TAG, "Unexpected error initializing camera", ioe);
                    emitter.tryOnError(ioe);
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>()
        {
            @Override
            public void accept(String s) throws Exception
            {
                // The null check stops a second handler, and a second decode thread, from being
                // started if a success arrives while one already exists.
                if (handler == null)
                {
                    handler = new CaptureActivityHandler(CaptureActivity.this, decodeFormats,
                            decodeHints, characterSet, cameraManager);
                }
                viewfinderView.invalidate();
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable t) throws Exception
            {
                // Any error from the open, including a RuntimeException, closes the screen.
                finish();
            }
        });
    }

    CameraManager getCameraManager()
    {
        return cameraManager;
    }

    public Handler getHandler()
    {
        return handler;
    }

    ViewfinderView getViewfinderView()
    {
        return viewfinderView;
    }

    /**
     * Sets up a see-through, always-on layout, a toolbar with Up navigation, and one CameraManager
     * shared with the viewfinder. The camera itself is not opened here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        setContentView(R.layout.op_capture);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Lets content draw under the status and navigation bars, which are made transparent
        // below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        setActionBar((Toolbar)findViewById(R.id.toolbar));
        if (getActionBar() != null)
        {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        surfaceView = findViewById(R.id.preview_view);
        hasSurface = false;

        viewfinderView = findViewById(R.id.viewfinder_view);
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * The Up arrow finishes the activity without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Disposing first keeps a late success from building a handler after the camera is closed. The
     * handler is quit before closeDriver because quitting stops the preview through the same
     * manager.
     */
    @Override
    protected void onPause()
    {
        Logger.debug(TAG, "onPause:" + hasSurface);
        if (openCameraDisposable != null)
        {
            openCameraDisposable.dispose();
            openCameraDisposable = null;
        }
        if (handler != null)
        {
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();

        // Without a surface the callback registered in onResume is still attached. Removing it
        // keeps a later surfaceCreated from opening the camera while paused.
        if (!hasSurface)
        {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if (requestCode == REQUEST_PERMISSION_CAMERA)
        {
            // An empty result array, as when the request is interrupted, is treated like a denial
            // and ends the activity.
            if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            {
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        Logger.debug(TAG, "onResume:" + hasSurface);

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause, the camera can be opened at once. Otherwise
        // surfaceCreated will open it.
        if (hasSurface)
        {
            initCamera(surfaceHolder);
        }
        else
        {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        Logger.debug(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        Logger.debug(TAG, "surfaceCreated");
        // A null holder is only logged. initCamera then throws IllegalStateException.
        if (holder == null)
        {
            Logger.error(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The guard makes a repeated surfaceCreated open the camera only once.
        if (!hasSurface)
        {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // Reset so the next onResume waits for a new surface instead of using a destroyed one.
        hasSurface = false;
        Logger.debug(TAG, "surfaceDestroyed");
    }
}
