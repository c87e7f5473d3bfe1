/*
 * Keeps a local store of device records and tells a remote side about each change to it. The
 * singleton builds its DeviceRepository once, on first use, from a provider authority found
 * through Utils. If no provider is found, reads return null or empty and writes do nothing, yet
 * add and remove still send their events. Each public write goes to the repository first, then
 * queues an event on a thread pool; each event carries device ids in a Bundle and is sent through
 * notifyEventRemoteCall.
 */
package com.oplus.mydevices.sdk

import android.content.Context
import android.os.Bundle
import com.oplus.mydevices.sdk.device.ConnectState
import com.oplus.mydevices.sdk.device.DeviceInfo
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object DeviceInfoManager {
    /**
     * Lazily fetched, but the init block reads it, so it is resolved as soon as the object is
     * first used.
     */
    private val mContext: Context? by lazy {
        return@lazy DeviceSdk.getApplicationContext()
    }
    private const val POOL_SIZE = 4
    /**
     * Events run on up to four threads at once, so two events queued back to back may be delivered
     * in either order.
     */
    private val mExecutors: ExecutorService = Executors.newFixedThreadPool(POOL_SIZE)
    private const val TAG = "DeviceInfoManager"

    /**
     * Stays null when no provider or context is found; every use goes through a safe call, so the
     * manager then just does nothing.
     */
    private var mRepository: DeviceRepository? = null

    init {
        val info = Utils.findProvider(mContext)
        if (info != null && mContext != null) {
            val authority = info.authority
            mRepository = DeviceRepository(mContext!!, authority)
            LogUtils.i(TAG, "init device info manager success.")
        }
    }

    private fun notifyCardAdded(deviceId: String) {
        if (deviceId.isBlank()) {
            LogUtils.i(TAG, "current device id is blank.")
            return
        }
        LogUtils.i(TAG, "notifyCardConnectionAdded.")
        // The remote call runs on the pool, so the caller never waits on it.
        mExecutors.execute {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            notifyEventRemoteCall(196613, bundle)
        }
    }

    private fun notifyCardConnectionChanged(
        deviceId: String,
        connectState: ConnectState,
    ) {
        if (deviceId.isBlank()) {
            LogUtils.i(TAG, "current device id is blank.")
            return
        }
        LogUtils.i(TAG, "notifyCardConnectionChanged.")
        mExecutors.execute {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            // The state is sent by enum name, for example "DISCONNECTED".
            bundle.putString("deviceConnectionState", connectState.name)
            notifyEventRemoteCall(196614, bundle)
        }
    }

    private fun notifyCardRemoved(deviceIds: List<String>) {
        // An empty list sends nothing, so clear on an empty store makes no remote call.
        if (deviceIds.isEmpty()) {
            LogUtils.i(TAG, "current list is empty!")
            return
        }
        mExecutors.execute {
            val deviceIdStr = StringBuffer()
            // Ids are joined with "|" and no trailing separator, so ["a", "b"] becomes "a|b".
            deviceIds.forEachIndexed { index, s ->
                deviceIdStr.append(s)
            if (index != deviceIds.size - 1) {
                deviceIdStr.append("|")
            }
            }
            val bundle = Bundle()
            bundle.putString("deviceId", deviceIdStr.toString())
            LogUtils.i(TAG, "notify card removed: ${DeviceSdk.isServiceConnected()}, $deviceIds")
            notifyEventRemoteCall(196610, bundle)
        }
    }

    private fun notifyCardUpdated(deviceId: String) {
        if (deviceId.isBlank()) {
            LogUtils.i(TAG, "current device id is blank.")
            return
        }
        LogUtils.i(TAG, "notifyCardUpdated. : $deviceId")
        mExecutors.execute {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            notifyEventRemoteCall(196615, bundle)
        }
    }

    internal fun notifyEventRemoteCall(event: Int, bundle: Bundle) {
        LogUtils.i(TAG, "notify event call: $event")
        try {
            // A missing interface and a null result both become Unit so the log line below still
            // prints; any exception is logged here and never reaches the pool thread.
            val result: Any = DeviceSdk.getInterfaces()?.call(event, bundle) ?: run {
                LogUtils.i(TAG, "call with result null!")
                Unit
            }
            LogUtils.i(TAG, "result with: $result")
        } catch (e: Exception) {
            LogUtils.e(
                TAG,
                "remote call removed error",
                e
            )
        }
    }

    fun add(deviceInfo: DeviceInfo) {
        // An id that is already stored is routed to update, so add only sends the added event for
        // new ids.
        val current = mRepository?.queryDeviceById(deviceInfo.deviceId)
        if (current != null) {
            update(deviceInfo)
            return
        }
        LogUtils.d(TAG, "add device: $deviceInfo")
        mRepository?.insertOrUpdateDevice(deviceInfo)
        notifyCardAdded(deviceInfo.deviceId)
    }

    fun clear() {
        LogUtils.d(TAG, "clear.")
        // The ids are taken before the delete, because they are needed for the removed event
        // afterwards.
        val list = queryDevices()
        mRepository?.deleteAllDevices()
        val deviceIds = ArrayList<String>(list.size)
        list.forEach{
            deviceIds.add(it.deviceId)
        }
        notifyCardRemoved(deviceIds)
    }

    fun query(mac: String): DeviceInfo? = mRepository?.queryDevice(mac)

    fun queryDeviceById(deviceId: String): DeviceInfo? = mRepository?.queryDeviceById(deviceId)

    fun queryDevices(): List<DeviceInfo> {
        return mRepository?.queryDevices() ?: listOf()
    }

    fun remove(deviceInfo: DeviceInfo) {
        LogUtils.d(TAG, "remove device: $deviceInfo")
        mRepository?.removeDevice(deviceInfo)
        notifyCardRemoved(listOf(deviceInfo.deviceId))
    }

    fun update(deviceInfo: DeviceInfo) {
        // An unknown id is routed to add. Each method hands off to the other only when the other's
        // own check will pass, so with an unchanged store they call each other at most once.
        val current = mRepository?.queryDeviceById(deviceInfo.deviceId) ?: run {
            add(deviceInfo)
            return
        }
        LogUtils.d(TAG, "update device: $deviceInfo")
        // The Boolean result is ignored, and the updated event is sent either way.
        mRepository?.update(deviceInfo)
        notifyCardUpdated(deviceInfo.deviceId)
        // The change is judged against the stored record. A null incoming connection is reported
        // as DISCONNECTED: stored CONNECTED with an incoming null connection sends DISCONNECTED,
        // while null on both sides sends nothing.
        if (current.connection?.connectState != deviceInfo.connection?.connectState) {
            notifyCardConnectionChanged(
                deviceInfo.deviceId,
                deviceInfo.connection?.connectState ?: ConnectState.DISCONNECTED
            )
        }
    }
}
