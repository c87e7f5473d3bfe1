// Stand-in for the device-card SDK's result callback (com.oplus.mydevices.sdk.IResult, not served).
package com.oplus.mydevices.sdk

interface IResult {
    fun result(code: Int, message: String?)
}
