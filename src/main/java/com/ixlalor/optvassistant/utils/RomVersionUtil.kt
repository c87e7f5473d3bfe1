package com.ixlalor.optvassistant.utils

import android.util.Log

object RomVersionUtil {

    /**
     * Reads the ColorOS version code of the device through reflection.
     * @return the version code, or 0 when it cannot be read
     */
    fun getRomVersionCode(): Int {
        return try {
            // forName throws rather than returning null when the class is missing; that lands in
            // the catch and gives 0.
            val colorBuild: Class<*>? = Class.forName("com.color.os.ColorBuild")
            if (colorBuild == null) {
                0
            } else {
                val versionCode = colorBuild.getDeclaredMethod("getColorOSVERSION").invoke(colorBuild)
                // A null or non-Int result throws here and also yields 0.
                versionCode as Int
            }
        } catch (e: Exception) {
            Log.e("RomVersionUtil", "getRomVersionCode failed. error = ${e.message}")
            0
        }
    }
}
