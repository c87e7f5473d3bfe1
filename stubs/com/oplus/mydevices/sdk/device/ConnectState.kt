// Stand-in for the device-card SDK's connection state (com.oplus.mydevices.sdk.device.ConnectState, not served).
package com.oplus.mydevices.sdk.device

enum class ConnectState {
    CONNECTED, DISCONNECTED
}
