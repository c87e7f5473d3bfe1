// Stand-in for the device-card SDK's card action (com.oplus.mydevices.sdk.compat.MyDeviceAction, not served).
package com.oplus.mydevices.sdk.compat

data class MyDeviceAction(var cardId: String, var actionId: String) {
    var title: String? = null
    var icon: Int = 0
    var darkIcon: Int = 0
    var actionType: String? = null
    var action: String? = null
    var order: Int = 0
    val extras: MutableList<MyDeviceActionExtra> = ArrayList()
}
