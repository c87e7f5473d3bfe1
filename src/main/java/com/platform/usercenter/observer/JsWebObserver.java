/*
 * Holds the latest JSFinishEvent from EventBus and passes it to eventCallback on the next resume.
 * It subscribes from onCreate to onDestroy.
 */
package com.platform.usercenter.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.support.eventbus.JSFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JsWebObserver implements DefaultLifecycleObserver {

    private static final String TAG = "VerifyWebObserver";

    private EventCallback<JSFinishEvent> eventCallback;
    private JSFinishEvent pendingEvent;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsFinishEvent(JSFinishEvent event) {
        // Delivered on the main thread; a newer event replaces one that has not been sent yet.
        pendingEvent = event;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Sending waits for both an event and a callback; the event is cleared afterwards so each
        // one is sent once.
        if (null != pendingEvent && null != eventCallback) {
            Logger.info(TAG, "mJSFinishEvent");
            eventCallback.onEvent(pendingEvent);
            pendingEvent = null;
        }
    }
}
