// Stand-in for the device-card SDK's host callback (com.oplus.mydevices.sdk.IDeviceCallback, not served):
// what the device-card host asks of the app, and the state of the link to it.
package com.oplus.mydevices.sdk

import android.os.Bundle
import com.heytap.deviceinfo.MyDevicesInterface

interface IDeviceCallback {
    fun onDeviceServiceConnected(deviceInterface: MyDevicesInterface?)

    fun onDeviceServiceDisconnected()

    fun connect(deviceId: String?, result: IResult?)

    fun disconnect(deviceId: String?, result: IResult?)

    fun setAlias(deviceId: String?, alias: String?, result: IResult?)

    fun call(i: Int, bundle: Bundle?): Bundle?

    fun onConnectResult(resultCode: Int)

    fun onCardShow()

    fun onCardHide()
}
