// Stand-in for the device-card SDK's action extra (com.oplus.mydevices.sdk.compat.MyDeviceActionExtra, not served).
package com.oplus.mydevices.sdk.compat

data class MyDeviceActionExtra(var cardId: String, var actionId: String) {
    var key: String? = null
    var value: String? = null
}
