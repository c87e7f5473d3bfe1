/*
 * Singleton that posts and cancels one high-importance notification, id 1001, saying another
 * device has connected. Tapping it opens OPHomeActivity as the launcher entry. On Android O and
 * later, the constructor first creates the channel that notifications there must name.
 */
package com.ixlalor.optvassistant.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;
import com.ixlalor.optvassistant.R;

public class NotificationHelper {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile NotificationHelper instance = null;
    private Context context;
    private NotificationManager notificationManager;
    private String channelId = "com.ixlalor.optvassistant.show.input";

    private NotificationHelper(Context ctx) {
        context = ctx;
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        CharSequence name = context.getString(R.string.chanel_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * The Context from the first call is kept for the life of the process; later arguments are
     * ignored.
     */
    public static NotificationHelper getInstance(Context ctx) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(ctx);
                }
            }
        }

        return instance;
    }

    public void cancelNotification() {
        // Uses the same id 1001 as showNotification, so this removes that notification.
        notificationManager.cancel(1001);
    }

    public void showNotification() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        intent.setComponent(new ComponentName(context, OPHomeActivity.class));
        // NEW_TASK is required to start an activity from a non-activity context. With
        // MAIN/LAUNCHER, RESET_TASK_IF_NEEDED brings an existing task forward the way the launcher
        // does.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The fixed request code 101 plus FLAG_UPDATE_CURRENT reuses one PendingIntent and
        // refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 101, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }

        builder.setSmallIcon(R.drawable.ic_settings)
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.another_device_connected))
                .setContentTitle(context.getString(R.string.offline_notification_title))
                .setContentIntent(pendingIntent);
        // Reusing id 1001 replaces any earlier notification instead of stacking a new one.
        notificationManager.notify(1001, builder.build());
    }
}
