// Stand-in for the device-card SDK's device kinds (com.oplus.mydevices.sdk.device.DeviceType, not served).
package com.oplus.mydevices.sdk.device

enum class DeviceType {
    TV, HEADSET, WATCH, CAR, OTHER
}
