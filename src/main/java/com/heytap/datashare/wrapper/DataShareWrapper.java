/*
 * Binds to a data-sharing service in the migration app and forwards file queries and commands to
 * it, tagged with the caller's package name. Each public call validates its arguments and returns
 * a default (false or null) when the migration app is not installed and enabled. Otherwise it
 * binds on demand, waits up to three seconds for the connection, and calls the service. lock,
 * binding and service are shared between callers and the connection callbacks: a bind attempt sets
 * binding, and either callback clears it and wakes the waiting threads. Remote failures are logged
 * and turned into the same defaults.
 */
package com.heytap.datashare.wrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;

import com.heytap.datashared.IDataShared;

import java.io.File;

class DataShareWrapper {
    /**
     * Guards bind, unbind and the connection callbacks, and is the monitor that callers wait on
     * for a connection.
     */
    private Object lock = new Object();
    /**
     * Set only by onServiceConnected; while it is null, calls return their defaults.
     */
    private volatile IDataShared service;
    /**
     * True from a bindService request until a callback arrives; a failed or throwing bind clears
     * it so the next call tries again.
     */
    private volatile boolean binding;
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            Logger.log("dmg_sdk_Wrapper","onServiceConnected");
            synchronized (lock) {
                try {
                    service = IDataShared.Stub.asInterface(iBinder);
                } finally {
                    binding = false;
                    lock.notifyAll();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.log("dmg_sdk_Wrapper","onServiceDisconnected");
            synchronized (lock) {
                try {
                    service = null;
                } finally {
                    binding = false;
                    lock.notifyAll();
                }
            }
        }
    };
    /**
     * Cached install check: null until first asked, then kept for the life of this instance, so
     * installing or enabling the app later is not noticed.
     */
    private Boolean migrationInstalled;

    private void checkContext(Context context){
        if(context == null){
            throw new IllegalArgumentException("Context can't be null");
        }
    }

    private boolean isMigrationAppInstalled(Context context){
        if(migrationInstalled == null) {
            synchronized (DataShareWrapper.class) {
                if (migrationInstalled == null) {
                    try {
                        PackageManager pm = context.getPackageManager();
                        PackageInfo pi = pm.getPackageInfo("com.heytap.datamigration", PackageManager.GET_META_DATA);
                        // A disabled app counts as not installed.
                        migrationInstalled = pi != null && pi.applicationInfo != null && pi.applicationInfo.enabled;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        migrationInstalled = false;
                    }
                }
            }
        }
        return migrationInstalled;
    }

    /**
     * Paths must be relative and may not start with a dot: 'docs/a.txt' passes, while '/docs',
     * './a' and '../a' throw.
     */
    private void checkPath(String path){
        if(path == null){
            throw new IllegalArgumentException("path can't be null");
        }

        if(path.startsWith(File.separator)){
            throw new IllegalArgumentException("path shouldn't startwith '/'");
        }

        if(path.startsWith(".")){
            throw new IllegalArgumentException("path shouldn't startwith '.'");
        }
    }


    private void bindDataService(Context context) {
        // The first caller to find neither a service nor a bind in progress starts the bind; the
        // others go straight to the wait.
        if(service == null && !binding) {
            synchronized (lock) {
                if(service == null && !binding) {
                    binding = true;

                    final Intent queryIntent = new Intent("com.heytap.datamigration.ACTION_SHARED");
                    queryIntent.setComponent(new ComponentName("com.heytap.datamigration", "com.heytap.datamigration.DataSharedService"));

                    Logger.log("dmg_sdk_Wrapper", "bind service start");
                    try {
                        boolean success = context.getApplicationContext().bindService(queryIntent, connection, Context.BIND_AUTO_CREATE);
                        Logger.log("dmg_sdk_Wrapper", "bind service result:%s", success);
                        if (!success) {
                            binding = false;
                        }
                    } catch (Throwable e) {
                        binding = false;
                        Logger.log("dmg_sdk_Wrapper", "bind service error: %s", e.getMessage());
                    }
                }
            }

        }

        // A single timed wait: the thread resumes on notifyAll from either callback, after 3000
        // ms, or on interruption, and the caller then checks service itself.
        if(service == null && binding) {
            synchronized (lock) {
                try {
                    if (service == null && binding) {
                        lock.wait(3 * 1000);
                    }
                } catch (InterruptedException ignored) {

                }
                Logger.log("dmg_sdk_Wrapper", "bind service exit wait");
            }
        }
    }

    public boolean deleteAllFiles(Context context) {
        checkContext(context);

        if(!isMigrationAppInstalled(context)){
            return false;
        }

        bindDataService(context);
        if (service != null) {
            try {
                return service.deleteAllFiles(context.getPackageName());
            } catch (Throwable e) {
                Logger.log("dmg_sdk_Wrapper", "deleteAllFiles error: %s", e.getMessage());
            }
        }
        return false;
    }

    public void unbind(Context context) {
        checkContext(context);
        if (service != null) {
            synchronized (lock) {
                if (service != null) {
                    try{
                        Logger.log("dmg_sdk_Wrapper","Unbind Service");
                        // the service was bound through the application context
                        context.getApplicationContext().unbindService(connection);
                    }catch (Throwable e){
                        Logger.log("dmg_sdk_Wrapper", "Unbind Service error: %s", e.getMessage());
                    }
                    // service is cleared even if unbindService throws, so the next call binds
                    // again; binding is left as it is.
                    service = null;
                }
            }
        }
    }

    public Uri getFilePath(Context context, String path) {
        checkContext(context);
        checkPath(path);

        if(!isMigrationAppInstalled(context)){
            return null;
        }

        bindDataService(context);
        if (service != null) {
            try {
                return service.getFilePath(context.getPackageName(), path);
            } catch (Throwable e) {
                Logger.log("dmg_sdk_Wrapper", "getFilePath error: %s", e.getMessage());
            }
        }
        return null;
    }

    public boolean isFileExists(Context context, String path) {
        checkContext(context);
        checkPath(path);

        if(!isMigrationAppInstalled(context)){
            return false;
        }

        bindDataService(context);
        if (service != null) {
            try {
                return service.isFileExists(context.getPackageName(), path);
            } catch (Throwable e) {
                Logger.log("dmg_sdk_Wrapper", "isFileExists error: %s", e.getMessage());
            }
        }
        return false;
    }

    public void setLogEnabled(boolean enabled) {
        // Static flag, so it switches logging for every wrapper in the process.
        Logger.enabled = enabled;
    }

    public void setRemoteDebug(Context context, boolean enabled) {
        checkContext(context);

        if(!isMigrationAppInstalled(context)){
            return;
        }

        bindDataService(context);
        if(service != null){
            try {
                service.setDebug(context.getPackageName(), enabled);
            } catch (Throwable e) {
                Logger.log("dmg_sdk_Wrapper", "setRemoteDebug error: %s", e.getMessage());
            }
        }
    }
}
