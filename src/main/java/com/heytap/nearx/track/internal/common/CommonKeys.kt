/*
 * Holds base64-decoded key values, each decoded once when CommonKeys is first accessed. Only
 * keyOne to keyFour and keyNine are visible outside the object.
 */
package com.heytap.nearx.track.internal.common

import com.heytap.nearx.track.support.extension.base64Decode

object CommonKeys {

    val keyOne = base64Decode("")

    val keyTwo = base64Decode("")

    val keyThree = base64Decode("")

    val keyFour = base64Decode("")

    private val keyFive = base64Decode("")

    private val keySix = base64Decode("")

    private val keySeven = base64Decode("")

    private val keyEight = base64Decode("")

    val keyNine = base64Decode("")

    private val keyTen = base64Decode("")
}
