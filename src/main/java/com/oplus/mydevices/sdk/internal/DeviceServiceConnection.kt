/*
 * Keeps a bound connection from the SDK to an external device service through Android's
 * bindService and hands out the remote interface. bindDeviceService starts an asynchronous bind,
 * and onServiceConnected stores the interface and releases the latch that awaitDeviceInterface
 * waits on. It then notifies every callback in DeviceSdk.mCallbacks and makes one initial remote
 * call, chosen by the service's version code. If that call returns code 0, scheduleUnbind arms a
 * 10-second timer that unbinds when no alive devices remain. The volatile state fields are read
 * from caller threads, the timer thread and the connection callbacks.
 */
package com.oplus.mydevices.sdk.internal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.heytap.deviceinfo.DeviceAppCallbackInterface
import com.heytap.deviceinfo.MyDevicesInterface
import com.oplus.mydevices.sdk.DeviceInfoManager
import com.oplus.mydevices.sdk.DeviceSdk
import com.oplus.mydevices.sdk.LogUtils
import com.oplus.mydevices.sdk.Utils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class DeviceServiceConnection {
    /**
     * Binder handed to the remote side so it can call back into the SDK. Each call is forwarded to
     * every registered callback while holding the callbacks list's lock.
     */
    class DeviceCallbackStub : DeviceAppCallbackInterface.Stub() {
        override fun call(i: Int, bundle: Bundle?): Bundle? {
            LogUtils.i(TAG, "callback: $i")
            // With no registered callbacks, an empty Bundle is returned rather than null.
            var result: Bundle? = Bundle()
            synchronized(DeviceSdk.mCallbacks) {
                // the result of the last registered callback is returned
                for (callback in DeviceSdk.mCallbacks) {
                    result = callback.call(i, bundle)
                }
            }
            return result
        }

    }

    @Volatile
    private var deviceInterface: MyDevicesInterface? = null
    private val configManager: ConfigurationManager by lazy { ConfigurationManager() }
    @Volatile
    private var connectionState = STATE_DISCONNECTED

    private val unbindTimer = Timer()
    /**
     * Single-use latch that is counted down on connection. awaitDeviceInterface replaces it after
     * each wait, under lock, so every wait needs a fresh countdown.
     */
    private var connectLatch: CountDownLatch = CountDownLatch(1)
    private val lock = Any()

    private fun hasAliveDevices(): Boolean {
        // An empty device list gives false whatever the flag says. Otherwise the result is true
        // only when aliveFlag is positive.
        return if (DeviceInfoManager.queryDevices().isEmpty()) false else DeviceSdk.aliveFlag > 0
    }

    /**
     * The boolean returned by bindService is not inspected, and a null context does nothing. In
     * both cases the state stays BINDING until a connection callback arrives.
     */
    fun bindDeviceService() {
        connectionState = STATE_BINDING
        var connectIntent = Intent(DEVICE_CARD_ACTION)
        connectIntent.setPackage("com.heytap.mydevices")
        try {
            DeviceSdk.mApplicationContext?.bindService(
                connectIntent, serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        } catch (e: Exception) {
            LogUtils.d(TAG, "bindDeviceProxy error:" + e.message)
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val mdi = MyDevicesInterface.Stub.asInterface(service)
            deviceInterface = mdi
            LogUtils.d(TAG, "onServiceConnected service != null:" + (mdi == null))
            // The latch is released once deviceInterface is assigned, before the state becomes
            // CONNECTED and before the callbacks run, so a waiter may resume at that point.
            connectLatch.countDown()
            connectionState = STATE_CONNECTED
            synchronized(DeviceSdk.mCallbacks) {
                for (callback in DeviceSdk.mCallbacks) {
                    callback.onDeviceServiceConnected(mdi)
                }
            }
            try {
                initialRemoteCall()
            } catch (e: Exception) {
                LogUtils.e(TAG, "initial remote call error", e)
            }
        }

        private fun initialRemoteCall() {
            val versionCode = Utils.getMyDeviceApkVersionCode()
            LogUtils.i(TAG, "current MyDevices versionCode: $versionCode")
            // Picks the protocol by the service's version code. For example, 108000 or higher
            // syncs the device list, while 107999 sends the load-plugin request.
            if (versionCode >= LIMIT_VERSION_CODE)
            {
                syncDeviceList()
            }
            else
            {
                val bundle = Bundle().apply {
                    putBinder("callback", DeviceCallbackStub())
                    // The authority is null when no provider is found.
                    putString("authority", Utils.findProvider(DeviceSdk.getApplicationContext())?.authority)
                }
                getDeviceInterface()?.let {
                    val result = it.call(IPC_ACTION_LOAD_PLUGIN, bundle)
                    val resultCode = result?.getInt(IPC_KEY_CODE)
                    // A null result gives a null code, and only exactly 0 schedules the unbind.
                    if (resultCode == 0) {
                        scheduleUnbind()
                    }
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            LogUtils.d(TAG, "onServiceDisconnected")
            connectionState = STATE_DISCONNECTED
            synchronized(DeviceSdk.mCallbacks) {
                for (callback in DeviceSdk.mCallbacks) {
                    callback.onDeviceServiceDisconnected()
                }
            }
            // Cleared after the callbacks run, so they can still read the old interface through
            // getDeviceInterface.
            deviceInterface = null
        }

        private fun syncDeviceList()
        {
            val bundle = Bundle().apply {
                // This is the meta-data value when the key exists, 0 when the key is missing, and
                // -1 when the provider or its metaData is absent.
                val versionId = Utils.findProvider(DeviceSdk.getApplicationContext())?.metaData?.getInt(
                    "oplus.devicecards.provider", 0) ?: -1
                putStringArrayList("key_device_ids" , ArrayList(DeviceInfoManager.queryDevices().map { it.deviceId }))
                putLong("xml_version", configManager.getXmlVersion(versionId))
                putBinder("callback", DeviceCallbackStub())
            }

            try
            {
                val result = getDeviceInterface()?.call(IPC_ACTION_SYNC_XML, bundle)
                val resultCode = result?.getInt(IPC_KEY_CODE)
                LogUtils.d(TAG, "resultCode $resultCode")
                if (resultCode == 0) {
                    scheduleUnbind()
                }
                synchronized(DeviceSdk.mCallbacks) {
                    for (callback in DeviceSdk.mCallbacks) {
                        // A missing result, either no interface or a null bundle, is reported as
                        // IPC_RESULT_TIMEOUT (1). Callbacks hear every code, not only success.
                        callback.onConnectResult(resultCode ?: IPC_RESULT_TIMEOUT)
                    }
                }
            }
            catch (e: Throwable)
            {
                // Catching Throwable stops failures in the remote call or in callbacks from
                // escaping onServiceConnected. A message is logged only for Exceptions.
                LogUtils.e(TAG, "something error when remote call, ${(e as? Exception)?.message?: ""}")
            }
        }
    }

    /**
     * Returns the stored interface at once when connected. Otherwise it binds and blocks the
     * caller for up to 5000 ms, then returns whatever interface is set, possibly null. The lock
     * serializes concurrent waiters.
     */
    fun awaitDeviceInterface(): MyDevicesInterface? {
        synchronized(lock) {
            return if (connectionState == STATE_CONNECTED && deviceInterface != null) {
                deviceInterface
            } else {
                bindDeviceService()
                try {
                    connectLatch.await(CONNECTING_TIMEOUT, TimeUnit.MILLISECONDS)
                    // Reached after success or timeout alike. If await throws, the old latch is
                    // kept.
                    connectLatch = CountDownLatch(1)
                } catch (e: Exception) {
                    LogUtils.e(TAG, "wait error!", e)
                }
                deviceInterface
            }
        }
    }

    fun getDeviceInterface(): MyDevicesInterface? {
        return deviceInterface
    }

    fun isConnected(): Boolean {
        return connectionState == STATE_CONNECTED
    }

    /**
     * Replaces the interface without touching connectionState, so isConnected and
     * awaitDeviceInterface still follow the bind state.
     */
    fun setDeviceInterface(devicesInterface: MyDevicesInterface?) {
        deviceInterface = devicesInterface
    }

    fun scheduleUnbind() {
        // Checked when scheduling and again when the timer fires 10 seconds later. Devices that
        // become alive in that window keep the binding, and the unbind also requires the state to
        // still be CONNECTED.
        if (!hasAliveDevices()) {
            LogUtils.i(TAG, "start unbind task.")
            unbindTimer.schedule(object : TimerTask() {
                override fun run() {
                    if (!hasAliveDevices()) {
                        if (connectionState == STATE_CONNECTED) {
                            unbindDeviceService()
                        }
                    }
                }
            }, 10000)
        }
    }

    fun unbindDeviceService() {
        LogUtils.i(TAG, "unbind service.")
        // Leaving the state at UNBINDING makes later awaitDeviceInterface calls rebind instead of
        // returning the stored interface.
        connectionState = STATE_UNBINDING
        try {
            DeviceSdk.mApplicationContext?.unbindService(serviceConnection)
        } catch (e: Exception) {
            LogUtils.e(TAG, "unbind error")
        }
    }

    companion object {
        private const val TAG = "DeviceServiceConnection"

        private const val STATE_CONNECTED = 1
        private const val STATE_DISCONNECTED = 2
        private const val STATE_BINDING = 3
        private const val STATE_UNBINDING = 4

        private const val DEVICE_CARD_ACTION = "com.heytap.mydevices.ProviderMonitor"
        /**
         * Minimum service version code that takes the device-list sync path.
         */
        private const val LIMIT_VERSION_CODE = 108000L
        private const val CONNECTING_TIMEOUT = 5000L

        private const val IPC_ACTION_LOAD_PLUGIN = 0
        private const val IPC_ACTION_SYNC_XML = 196609
        private const val IPC_KEY_CODE = "result_code"
        /**
         * Code reported to callbacks when the sync call yields no result.
         */
        private const val IPC_RESULT_TIMEOUT = 1
    }

}
