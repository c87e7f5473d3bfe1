/*
 * Reports whether any network known to the connectivity service is in the CONNECTED state,
 * checking each entry returned by getAllNetworkInfo.
 */
package com.ixlalor.optvassistant.base.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @desc : 网络状态
 */
public class NetworkUtils {
    /**
     * 知道网络是否已连接！
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo[] networkInfos = connectivity.getAllNetworkInfo();
        // A missing connectivity service, a null array and an empty array all give false, while
        // the first connected entry returns true at once.
        if (networkInfos != null && networkInfos.length > 0) {
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
