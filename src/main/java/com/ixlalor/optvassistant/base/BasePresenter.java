/*
 * Holds its view through a weak reference, so the presenter does not keep an activity or fragment
 * alive. It also provides empty TvDataListener and lifecycle callbacks for subclasses to override.
 */
package com.ixlalor.optvassistant.base;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvDataListener;
import com.ixlalor.tv.call.api.bean.AppInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class BasePresenter<V> implements TvDataListener {
    protected WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            // Clearing leaves viewRef non-null, so getView returns null afterwards instead of
            // throwing.
            viewRef.clear();
        }
    }

    /**
     * Throws NullPointerException if called before attachView; returns null after detachView or
     * once the view has been collected.
     */
    public V getView2() {
        return viewRef.get();
    }

    public V getView() {
        return getView2();
    }

    public boolean isViewAttached() {
        return isViewAttached2();
    }

    public boolean isViewAttached2() {
        return getView2() != null;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onDeviceAdded(OptvDevice device) {

    }

    @Override
    public void onDeviceRemoved(OptvDevice device) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onAppListUpdated(List<AppInfo> apps) {

    }

    @Override
    public void onError(int code) {

    }

    public void onPause() {

    }

    public void onResume() {

    }
}
