// Stand-in for the device-card SDK's entry (com.oplus.mydevices.sdk.DeviceSdk, not served): keeps the
// application context and the registered callbacks, and binds to the device-card host app through the
// in-tree DeviceServiceConnection. That host app is not installed here, so the bind fails quietly and
// getInterfaces() stays null; the app's own device list (DeviceInfoManager over its provider) still works.
package com.oplus.mydevices.sdk

import android.content.Context
import com.heytap.deviceinfo.MyDevicesInterface
import com.oplus.mydevices.sdk.internal.DeviceServiceConnection

object DeviceSdk {
    @JvmField
    @Volatile
    var mApplicationContext: Context? = null

    @JvmField
    val mCallbacks: MutableList<IDeviceCallback> = ArrayList()

    /** Number of devices the host reported alive; 0 until it reports. */
    @JvmField
    @Volatile
    var aliveFlag: Int = 0

    private val connection: DeviceServiceConnection by lazy { DeviceServiceConnection() }

    @JvmStatic
    fun init(context: Context) {
        mApplicationContext = context.applicationContext ?: context
        connection.bindDeviceService()
    }

    @JvmStatic
    fun getApplicationContext(): Context? = mApplicationContext

    @JvmStatic
    fun registerCallback(callback: IDeviceCallback) {
        synchronized(mCallbacks) {
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback)
            }
        }
    }

    @JvmStatic
    fun unregisterCallback(callback: IDeviceCallback) {
        synchronized(mCallbacks) {
            mCallbacks.remove(callback)
        }
    }

    @JvmStatic
    fun getInterfaces(): MyDevicesInterface? = connection.getDeviceInterface()

    @JvmStatic
    fun isServiceConnected(): Boolean = connection.isConnected()
}
