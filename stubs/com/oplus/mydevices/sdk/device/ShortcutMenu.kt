// Stand-in for the device-card SDK's shortcut bean (com.oplus.mydevices.sdk.device.ShortcutMenu, not served):
// one button of the device card, with the intent action it fires.
package com.oplus.mydevices.sdk.device

data class ShortcutMenu(var id: String = "") {
    var action: String? = null
    var icon: Int = 0
    var iconHighlight: Int = 0
    var componentType: Int = 0
    var extra: String? = null
    var state: Int = 0
    var shortcutName: String? = null
}
