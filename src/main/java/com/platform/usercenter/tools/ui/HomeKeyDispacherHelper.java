package com.platform.usercenter.tools.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a screen when the user pressed Home (the system's close-system-dialogs broadcast with
 * reason "homekey").
 */
public class HomeKeyDispacherHelper {

    public interface OnHomeKeyListener {
        void onHomeKeyPress();
    }

    public interface HomeKeyDispatcherListener extends OnHomeKeyListener {
    }

    private final OnHomeKeyListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("homekey".equals(intent.getStringExtra("reason")) && listener != null) {
                listener.onHomeKeyPress();
            }
        }
    };
    private boolean registered;

    public HomeKeyDispacherHelper(OnHomeKeyListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void register(Context context) {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            registered = true;
        }
    }

    public void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
