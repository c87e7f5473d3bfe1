/*
 * Callback that AppLifeManager invokes each time the app goes to the background.
 */
package com.heytap.nearx.track.internal.common

internal interface BackgroundListener {

    fun onBackground()
}
