/*
 * Keeps screen casting running as a foreground service with a notification whose tap stops the
 * cast. On Android O and later, onStartCommand registers a receiver for the stop action, makes
 * sure the notification channel exists, and posts a notification whose content intent broadcasts
 * that action. The receiver turns the broadcast into an EventBus event. onDestroy removes the
 * notification and unregisters the receiver. Below O, the service starts with no notification and
 * no receiver.
 */
package com.ixlalor.optvassistant.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.bean.SelectState;
import com.ixlalor.tv.util.Logger;

import org.greenrobot.eventbus.EventBus;

public class MediaProjectService extends Service {
    private Intent stopIntent;
    private StopReceiver stopReceiver;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createForegroundChannel() {
        // The Notification.Builder below must use this same channel id, and creating the channel
        // again on a later start does not add a second one.
        NotificationChannel channel = new NotificationChannel("ForegroundServiceChannel",
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    private void registerStopReceiver() {
        // Repeated onStartCommand calls would otherwise register a second receiver.
        if (stopReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter("com.ixlalor.optv.stopmulticast");
        stopReceiver = new StopReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent as this app, which includes the
        // notification's PendingIntent.
        registerReceiver(stopReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Nullable
    public IBinder onBind(Intent intent) {
        // Start-only service: binding yields no interface.
        return null;
    }

    public void onDestroy() {
        // Passing true removes the notification along with the foreground state.
        stopForeground(true);
        StopReceiver receiver = stopReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private class StopReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            Logger.debug("OpMediaProjection", "####received ACTION_STOP_MULTI_CAST");
            // A stop tap becomes SelectState(false) posted to EventBus.
            EventBus.getDefault().post(new SelectState(false));
        }
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerStopReceiver();
            createForegroundChannel();
            stopIntent = new Intent("com.ixlalor.optv.stopmulticast");
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts.
            // FLAG_IMMUTABLE stops the sender from altering the intent and is required from
            // Android 12.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Id 100 identifies the notification, and its content intent is the stop broadcast, so
            // a tap reaches StopReceiver.
            startForeground(100, new Notification.Builder(this, "ForegroundServiceChannel").setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(false).setContentTitle(getString(com.ixlalor.optvassistant.R.string.notification_casting)).setContentIntent(pendingIntent).build());
        }
        // If the process is killed, the service is not recreated.
        return START_NOT_STICKY;
    }
}
