// Stand-in for the device-card SDK's launcher card (com.oplus.mydevices.sdk.compat.MyDeviceCard, not served).
package com.oplus.mydevices.sdk.compat

data class MyDeviceCard(var id: String) {
    var name: String? = null
    var icon: Int = 0
    var darkIcon: Int = 0
    var cardType: String? = null
    var status: String? = null
    val actions: MutableList<MyDeviceAction> = ArrayList()
}
