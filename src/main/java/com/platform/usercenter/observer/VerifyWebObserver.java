/*
 * Connects web-based login verification to an EventCallback. openInnerBrowser routes to the inner
 * browser page. EventBus verification events are held until onResume and then passed to the sink.
 * A close signal from UcLoadingWebActivity goes straight to the sink as an operate_type_close
 * event. EventBus registration spans onCreate to onDestroy.
 */
package com.platform.usercenter.observer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网页验证（web）生命周期感知组件
 *
 */

public class VerifyWebObserver implements DefaultLifecycleObserver {
    private final EventCallback<UserLoginVerityEvent> eventSink;
    /**
     * Holds only the latest event; a second event arriving before onResume replaces the first.
     */
    private UserLoginVerityEvent pendingEvent;

    public VerifyWebObserver(EventCallback<UserLoginVerityEvent> eventSink) {
        this.eventSink = eventSink;
    }

    public void openInnerBrowser(Context context, String url) {
        ARouter.getInstance()
                .build("/webloading/innerbrowser")
                .withString("extra_url", url)
                .navigation(context);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        //注册EventBus
        EventBus.getDefault().register(this);
        //关闭验证
        UcLoadingWebActivity.CLOSE_LIVE_DATA.observe(owner, isClose -> {
            // Only a true close value produces an event; false emissions are ignored.
            if (isClose && this.eventSink != null) {
                UserLoginVerityEvent verityEvent = new UserLoginVerityEvent();
                verityEvent.verifyOperateType = "operate_type_close";
                eventSink.onEvent(verityEvent);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Cleared after delivery so a later resume does not send the same event twice.
        if (pendingEvent != null) {
            Logger.info("VerifyWebObserver", "onUserVerifyEvent");
            eventSink.onEvent(pendingEvent);
            pendingEvent = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserLoginVerityEvent event) {
        // Runs on the main thread per ThreadMode.MAIN, and delivery is deferred to onResume
        // instead of happening here.
        pendingEvent = event;
    }
}
