// Stand-in for the device-card SDK's device bean (com.oplus.mydevices.sdk.device.DeviceInfo, not served): what
// the app stores about a device in its provider and shows on the device card.
package com.oplus.mydevices.sdk.device

data class DeviceInfo(
    var deviceId: String = "",
    var mac: String? = null,
    var name: String? = null,
    var modelId: String? = null,
    var icon: Int = 0,
    var shortcuts: List<ShortcutMenu>? = null,
    var connection: Connection? = null,
    var deviceType: DeviceType? = null,
    var feature: Int = 0,
    var versionCode: Int = 0,
    var cardStyle: Int = 0
) {
    class Builder {
        private val info = DeviceInfo()

        fun deviceId(deviceId: String) = apply { info.deviceId = deviceId }
        fun mac(mac: String?) = apply { info.mac = mac }
        fun deviceName(name: String?) = apply { info.name = name }
        fun modelId(modelId: String?) = apply { info.modelId = modelId }
        fun icon(icon: Int) = apply { info.icon = icon }
        fun setShortcuts(shortcuts: List<ShortcutMenu>?) = apply { info.shortcuts = shortcuts }
        fun connection(connection: Connection?) = apply { info.connection = connection }
        fun deviceType(deviceType: DeviceType?) = apply { info.deviceType = deviceType }
        fun setFeature(feature: Int) = apply { info.feature = feature }
        fun versionCode(versionCode: Int) = apply { info.versionCode = versionCode }
        fun setCardStyle(cardStyle: Int) = apply { info.cardStyle = cardStyle }
        fun build(): DeviceInfo = info.copy()
    }
}
