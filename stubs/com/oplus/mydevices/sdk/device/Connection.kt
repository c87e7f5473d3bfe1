// Stand-in for the device-card SDK's connection bean (com.oplus.mydevices.sdk.device.Connection, not served):
// state plus the times of the last connect and disconnect.
package com.oplus.mydevices.sdk.device

data class Connection(
    var connectState: ConnectState = ConnectState.DISCONNECTED,
    var connectTime: Long = 0,
    var disconnectTime: Long = 0
)
