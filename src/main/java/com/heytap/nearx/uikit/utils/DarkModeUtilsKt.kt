package com.heytap.nearx.uikit.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatDelegate

/**
 * @description Check the current status of the dark mode.
 * @return true if the dark mode is on.
 */
fun isNightMode(context: Context): Boolean {
    val configuration = context.resources.configuration
    val currentNightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    // An app-wide MODE_NIGHT_NO forces light regardless of the configuration; every other mode
    // defers to the configuration's night flag.
    return if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
        false
    } else currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * @description Allows the specified [view] to be force-darkened on Android Q and above.
 * @param allowed: allow force dark flag
 */
fun setForceDarkAllowed(view: View, allowed: Boolean) {
    // isForceDarkAllowed exists only from API 29; on older versions this does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        view.isForceDarkAllowed = allowed
    }
}
