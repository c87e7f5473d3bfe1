/*
 * Wraps a DeviceService bound to a content URI built from the authority and table path. Reads pass
 * straight through. Each write stages its change and then calls commit. If create returns null,
 * every call does nothing, and queries return null, false or an empty list.
 */
package com.oplus.mydevices.sdk

import android.content.Context
import android.net.Uri
import com.oplus.mydevices.sdk.device.DeviceInfo
import com.oplus.mydevices.sdk.internal.DeviceService

class DeviceRepository(
    mContext: Context,
    private val mAuthority: String,
    mPath: String = "device_info_table_new",
) {
    constructor(context: Context, authority: String) : this(
        context,
        authority,
        "device_info_table_new"
    )

    /**
     * Although lazy, it is read by the initializer of mDeviceService just below, so it is built
     * during construction.
     */
    private val mUri: Uri by lazy { Utils.getUri(mAuthority, mPath) }
    private var mDeviceService: DeviceService? =
        DeviceService.create(mContext, mUri)

    /**
     * Stages every add first, then commits once for the whole batch.
     */
    private fun addAllDevice(deviceInfos: ArrayList<DeviceInfo>) {
        for (deviceInfo in deviceInfos) {
            mDeviceService?.addDevice(deviceInfo)
        }
        mDeviceService?.commit()
    }

    /**
     * Does not commit on its own. deleteAllDevices commits right after it, and updateAllDevices
     * relies on the single commit in addAllDevice, so the clear and the adds land together.
     */
    private fun clear() {
        mDeviceService?.clear()
    }

    fun addDevice(deviceInfo: DeviceInfo) {
        mDeviceService?.addDevice(deviceInfo)
        mDeviceService?.commit()
    }

    fun deleteAllDevices() {
        clear()
        mDeviceService?.commit()
    }

    fun insertOrUpdateDevice(deviceInfo: DeviceInfo) {
        mDeviceService?.insertOrUpdate(deviceInfo)
        mDeviceService?.commit()
    }

    fun queryDevice(mac: String): DeviceInfo? = mDeviceService?.query(mac)

    fun queryDeviceById(deviceId: String): DeviceInfo? = mDeviceService?.queryById(deviceId)

    /**
     * Copies into a new list, which is empty when the service or its result is null.
     */
    fun queryDevices(): ArrayList<DeviceInfo> {
        val list = arrayListOf<DeviceInfo>()
        mDeviceService?.queryAll()?.forEach {
            list.add(it)
        }
        return list
    }

    fun removeDevice(deviceInfo: DeviceInfo) {
        mDeviceService?.removeDevice(deviceInfo)
        mDeviceService?.commit()
    }

    fun update(deviceInfo: DeviceInfo): Boolean {
        // Gives false when there is no service; commit still runs even when the update returns
        // false.
        val result = mDeviceService?.updateDevice(deviceInfo) ?: false
        mDeviceService?.commit()
        return result
    }

    fun updateAllDevices(list: ArrayList<DeviceInfo>) {
        clear()
        addAllDevice(list)
    }
}
