// Stand-in for the device-card SDK's card-layout configuration (com.oplus.mydevices.sdk.internal.ConfigurationManager,
// not served): the version of the card XML the app ships is the version id its provider declares.
package com.oplus.mydevices.sdk.internal

class ConfigurationManager {
    fun getXmlVersion(versionId: Int): Long = if (versionId < 0) 0L else versionId.toLong()
}
