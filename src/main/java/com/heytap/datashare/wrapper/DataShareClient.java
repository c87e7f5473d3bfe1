/*
 * Process-wide entry point that forwards each call to one shared DataShareWrapper. Calls that may
 * bind to the remote service and wait for it refuse to run on the main thread.
 */
package com.heytap.datashare.wrapper;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

public class DataShareClient {
    private static final DataShareClient INSTANCE = new DataShareClient();
    private final DataShareWrapper wrapper = new DataShareWrapper();

    /**
     * Compares the current thread's looper with the main looper; a thread without a looper has
     * none, so it passes.
     */
    private void checkNotMainThread(){
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new RuntimeException("Can't run on main thread !");
        }
    }

    private DataShareClient() {

    }

    public static DataShareClient getInstance(){
        return INSTANCE;
    }

    public boolean deleteAllFiles(Context context){
        checkNotMainThread();
        return wrapper.deleteAllFiles(context);
    }

    /**
     * unbind and setLogEnabled skip the thread check, since neither waits for the service.
     */
    public void unbind(Context context){
        wrapper.unbind(context);
    }

    public Uri getFilePath(Context context, String path){
        checkNotMainThread();
        return wrapper.getFilePath(context, path);
    }

    public boolean isFileExists(Context context, String path){
        checkNotMainThread();
        return wrapper.isFileExists(context, path);
    }

    public void setLogEnabled(boolean enabled){
        wrapper.setLogEnabled(enabled);
    }

    public void setRemoteDebug(Context context, boolean enabled){
        checkNotMainThread();
        wrapper.setRemoteDebug(context, enabled);
    }
}
