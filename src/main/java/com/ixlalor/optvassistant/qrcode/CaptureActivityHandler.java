/*
 * Runs the decode loop on the main thread for CaptureActivity. It starts a DecodeThread, starts
 * the preview and asks the camera for one frame at a time, sent to the decode thread's handler.
 * Results come back as messages: a failure requests the next frame, and a success, or a ready-made
 * result intent, sets the activity result and finishes. The state field moves from SUCCESS to
 * PREVIEW in the constructor, and quitSynchronously sets DONE.
 */
package com.ixlalor.optvassistant.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.ixlalor.optvassistant.qrcode.camera.CameraManager;
import com.ixlalor.optvassistant.R;

import java.util.Collection;
import java.util.Map;

public final class CaptureActivityHandler
        extends Handler
{
    private final CaptureActivity activity;

    private final DecodeThread thread;

    private State state;

    private final CameraManager cameraManager;

    private enum State
    {
        PREVIEW,

        SUCCESS,

        DONE
    }

    CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                           Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager)
    {
        this.activity = activity;
        thread = new DecodeThread(activity, decodeFormats, baseHints, characterSet,
                new ViewfinderResultPointCallback(activity.getViewfinderView()));
        thread.start();
        // State starts at SUCCESS so that restartPreviewAndDecode passes its check and asks for
        // the first frame.
        state = State.SUCCESS;
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    /**
     * Requests a frame only from SUCCESS, so a call made while a decode is pending does not queue
     * a second request.
     */
    private void restartPreviewAndDecode()
    {
        if (state == State.SUCCESS)
        {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(thread.getHandler(), R.id.decode);
        }
    }

    /**
     * Stops the preview and tells the decode thread to quit, then waits at most 500 ms for it. Any
     * decode results already queued are then dropped so they cannot finish an activity that is
     * pausing.
     */
    public void quitSynchronously()
    {
        state = State.DONE;
        cameraManager.stopPreview();
        Message quit = Message.obtain(thread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try
        {
            thread.join(500L);
        } catch (InterruptedException exception)
        {
            // continue
        }

        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
            case R.id.return_scan_result:
                activity.setResult(Activity.RESULT_OK, (Intent)message.obj);
                activity.finish();
                break;

            case R.id.decode_succeeded:
                state = State.SUCCESS;
                Result result = (Result)message.obj;
                Intent intent = new Intent();
                // The result's toString output is returned under the "SCAN_RESULT" key.
                intent.putExtra("SCAN_RESULT", result.toString());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;

            case R.id.decode_failed:
                // We're decoding as fast as possible, so when one decode fails, start another.
                state = State.PREVIEW;
                cameraManager.requestPreviewFrame(thread.getHandler(), R.id.decode);
                break;
        }
    }
}
