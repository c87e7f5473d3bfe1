/*
 * Service with empty TvDataListener callbacks for subclasses to override; binding is not
 * supported.
 */
package com.ixlalor.optvassistant.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvDataListener;
import com.ixlalor.tv.call.api.bean.AppInfo;

import java.util.List;

public class BaseService extends Service implements TvDataListener {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells the system that clients cannot bind, so the service can
        // only be started.
        return null;
    }

    /**
     * Every listener callback here is a no-op.
     */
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
}
